@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalCoroutinesApi::class)

package unnamed

import android.Manifest
import android.content.Context
import android.graphics.Path
import android.os.Build
import android.util.TypedValue
import android.view.animation.Interpolator
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import androidx.core.graphics.PathParser
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.navigation.NavController
import com.draronex.pasbanguard.data.ChatData.GuardList_data
import com.draronex.pasbanguard.viewmodel.Pedometer.PedometerViewModel
import com.google.android.material.resources.MaterialAttributes
import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.channels.ConflatedBufferedChannel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.internal.Symbol
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.threadContextElements
import kotlinx.coroutines.internal.updateThreadContext

// Library calls that UiHelpers.kt makes under its own names, each handed on to the library.

typealias BaseCoroutine = AbstractCoroutine<Unit>

/**
 * BufferedChannel and ConflatedBufferedChannel are internal to kotlinx.coroutines. Naming them
 * relies on the file-level INVISIBLE_REFERENCE suppression.
 */
internal typealias BufferedQueueChannel = BufferedChannel<Any?>

internal typealias ConflatedQueueChannel = ConflatedBufferedChannel<Any?>

typealias ChannelBackedFlow = Flow<Any?>

/** The channel as a flow: consumed (cancelled) when collection ends, or only received from. */
fun ChannelBackedFlow(channel: ReceiveChannel<Any?>, consume: Boolean): ChannelBackedFlow =
    if (consume) channel.consumeAsFlow() else channel.receiveAsFlow()

typealias CollectableSource = Flow<Any?>

typealias ValuePredicate = suspend (Any?) -> Boolean

/** kotlinx.coroutines' Symbol; the second argument of the callers is not used. */
internal fun SymbolToken(symbol: String, @Suppress("UNUSED_PARAMETER") flags: Int): Symbol = Symbol(symbol)

/**
 * NULL and NO_VALUE are the same object. A check against either one matches a value stored under
 * the other.
 */
object FlowMarkers {
    /** The flow operators' "no value yet" marker. */
    @JvmField
    val NULL: Any = kotlinx.coroutines.flow.internal.NULL

    /** Same marker, under the name the distinct-until-changed collector uses for "no key yet". */
    @JvmField
    val NO_VALUE: Any = kotlinx.coroutines.flow.internal.NULL

    /** The context's thread-context elements, as withContext saves them. */
    fun elementsOf(context: CoroutineContext): Any = threadContextElements(context)
}

internal object ThreadContextSupport {
    /**
     * countOrElement is what elementsOf returned. Pass update's result to restore on the same
     * thread, in a finally block, or the thread-local values stay set.
     */
    fun update(context: CoroutineContext, countOrElement: Any?): Any? = updateThreadContext(context, countOrElement)

    fun restore(context: CoroutineContext, oldState: Any?) = restoreThreadContext(context, oldState)
}

/** Runs a continuation under another context (kotlinx.coroutines keeps its own one private). */
class FrameContinuation<T>(private val uCont: Continuation<T>, override val context: CoroutineContext) : Continuation<T> {
    /**
     * Only the context differs from uCont's. Results pass through unchanged, on whatever thread
     * resumes this continuation.
     */
    override fun resumeWith(result: Result<T>) = uCont.resumeWith(result)
}

/** A collector that fails with the exception it holds as soon as anything reaches it. */
class ThrowingCollector(@JvmField val exception: Throwable) : FlowCollector<Any?> {
    /**
     * Every emit throws, so a flow collected into this ends at its first value.
     */
    override suspend fun emit(value: Any?) = throw exception
}

/** Hands each value to collector and keeps, in fromDownstream, what collector threw. */
class DownstreamTrackingCollector(val collector: FlowCollector<Any?>, val fromDownstream: Ref.ObjectRef<Throwable?>) : FlowCollector<Any?> {
    /**
     * The exception is rethrown, so the upstream still fails. fromDownstream lets the caller tell
     * a downstream failure from an upstream one; a later failure overwrites an earlier one.
     */
    override suspend fun emit(value: Any?) {
        try {
            collector.emit(value)
        } catch (e: Throwable) {
            fromDownstream.element = e
            throw e
        }
    }
}

/** Keeps the first value in result and stops the flow. */
class FirstOrNullCollector(val result: Ref.ObjectRef<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        result.element = value
        // The exception carries this collector as its owner, so the catching code can tell its own
        // abort from one thrown by a nested collector.
        throw AbortFlowException(this)
    }
}

fun FirstValueCollector(result: Ref.ObjectRef<Any?>): FirstOrNullCollector = FirstOrNullCollector(result)

/** Keeps the first value that passes predicate in result and stops the flow. */
class FirstMatchCollector(val predicate: ValuePredicate, val result: Ref.ObjectRef<Any?>) : FlowCollector<Any?> {
    // While no value passes, result keeps the caller's initial value.
    override suspend fun emit(value: Any?) {
        if (predicate(value)) {
            result.element = value
            throw AbortFlowException(this)
        }
    }
}

typealias FirstMatchOrNullCollector = FirstMatchCollector

/** collectLatest's transform: runs action on each value (arity and completion as the callers pass them). */
@Suppress("UNUSED_PARAMETER")
fun LatestActionTransform(arity: Int, action: suspend (Any?) -> Unit, completion: Any?): suspend FlowCollector<Any?>.(Any?) -> Unit = { action(it) }

object AttributeResolver {
    /**
     * MaterialAttributes.resolve gives null when the context's theme does not define the
     * attribute.
     */
    fun resolve(attributeResId: Int, context: Context): TypedValue? = MaterialAttributes.resolve(context, attributeResId)
}

object PathInterpolators {
    /**
     * A cubic Bézier curve from (0,0) to (1,1) with control points (x1,y1) and (x2,y2). For
     * example, 0.4, 0, 0.2, 1 starts slowly and ends slowly.
     */
    fun createCubic(x1: Float, y1: Float, x2: Float, y2: Float): Interpolator = PathInterpolatorCompat.create(x1, y1, x2, y2)

    fun createFromPath(path: Path): Interpolator = PathInterpolatorCompat.create(path)
}

object PathDataParser {
    fun createPath(pathData: String): Path = PathParser.createPathFromPathData(pathData)
}

object FontWeightAdjustment {
    fun get(context: Context): Int = context.resources.configuration.fontWeightAdjustment
}

/** The SDK level, as the Kotlin runtime reads it on Android. */
object ApiVersion {
    @JvmField
    val sdkInt: Int? = Build.VERSION.SDK_INT
}

/** Throwable.addSuppressed looked up by reflection, null where the runtime has none. */
object SuppressedMethod {
    @JvmField
    val addSuppressed: Method? = Throwable::class.java.methods.firstOrNull { it.name == "addSuppressed" }
}

/** Window insets of zero on every side. */
fun EmptyWindowInsets(): WindowInsets = WindowInsets(0, 0, 0, 0)

// App-side names the screens use.

/** Guard list rows carry the name as FullName. */
val GuardList_data.fullName: String? get() = FullName

val GuardList_data.userId: String get() = UserId

/** Opens the private chat with the guard; -1 means no chat exists yet. */
fun openGuardChat(navController: NavController, data: GuardList_data) {
    // Builds the route ChatPvScreen/{userId}/{fullName}/{chatId}. For example, user u1 named Name
    // gives "ChatPvScreen/u1/Name/-1". The values are joined as they are, without encoding.
    navController.navigate("ChatPvScreen/" + data.userId + "/" + data.fullName + "/-1")
}

/** The walkie-talkie's ring: a 4 dp circle outline in the app's blue, dashed by pathEffect. */
fun DrawScope.drawDashedRing(pathEffect: PathEffect) {
    // The width is converted with the draw scope's density, so the ring is 4 dp on any screen. The
    // radius defaults to half the shorter side, and the ring is centered.
    drawCircle(color = Color(0xFF005BBB), style = Stroke(width = 4.dp.toPx(), pathEffect = pathEffect))
}

/** The private walkie-talkie needs the microphone. */
fun requestTalkPermission(launcher: ManagedActivityResultLauncher<String, Boolean>) {
    // The launcher's callback receives true when the permission is granted.
    launcher.launch(Manifest.permission.RECORD_AUDIO)
}

fun startStepCounting(model: PedometerViewModel) = model.startStepCounting()

fun stopStepCounting(model: PedometerViewModel) = model.stopStepCounting()

// More library names from UiHelpers.kt, each handed on to the library's public API (or, where
// the library keeps the member private, to that member by reflection).

/** Material's MaterialShapeDrawable seen through the state that setParentAbsoluteElevation reads. */
class ElevatedShapeDrawable(@JvmField val drawable: com.google.android.material.shape.MaterialShapeDrawable) {
    @JvmField
    val state: ShapeState = ShapeState()

    inner class ShapeState {
        /** The elevation overlay provider, present once the drawable's overlay was initialized. */
        val overlayProvider: OverlayProvider?
            get() = if (drawable.isElevationOverlayInitialized) OverlayProvider() else null

        var parentAbsoluteElevation: Float
            get() = drawable.parentAbsoluteElevation
            set(value) {
                drawable.parentAbsoluteElevation = value
            }
    }

    inner class OverlayProvider {
        val enabled: Boolean get() = drawable.isElevationOverlayEnabled
    }

    /** MaterialShapeDrawable.setParentAbsoluteElevation already updated the Z and redrew. */
    fun updateZ() {}
}

/** stateIn's result: the state as a read-only StateFlow. */
typealias ReadOnlyStateView = kotlinx.coroutines.flow.StateFlow<Any?>

/**
 * asStateFlow gives a read-only view that still follows state; writes remain possible only through
 * state itself.
 */
fun ReadOnlyStateView(state: kotlinx.coroutines.flow.MutableStateFlow<Any?>): ReadOnlyStateView = state.asStateFlow()

/** The upstream and context stateIn shares from (kotlinx.coroutines keeps its own configureSharing private). */
class SharingConfig(@JvmField val upstream: Flow<Any?>, @JvmField val context: CoroutineContext) {
    companion object {
        /**
         * Always the flow as it is, with an empty context. Nothing from the upstream's operators,
         * such as a buffer, is taken over.
         */
        fun configure(flow: Flow<Any?>): SharingConfig = SharingConfig(flow, kotlin.coroutines.EmptyCoroutineContext)
    }
}

/** The sharing coroutine's body: follows started's commands on the state's subscription count. */
@Suppress("UNUSED_PARAMETER")
fun StateSharingBlock(
    started: kotlinx.coroutines.flow.SharingStarted,
    upstream: Flow<Any?>,
    state: kotlinx.coroutines.flow.MutableStateFlow<Any?>,
    initialValue: Any?,
    completion: Any?
): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = {
    started.command(state.subscriptionCount).distinctUntilChanged().collectLatest {
        // collectLatest cancels the running upstream.collect when a new command arrives, so STOP
        // ends a collection that START began. distinctUntilChanged keeps a repeated START from
        // restarting it.
        when (it) {
            kotlinx.coroutines.flow.SharingCommand.START -> upstream.collect(state)
            kotlinx.coroutines.flow.SharingCommand.STOP -> {}
            // Only this command resets the value; a plain STOP keeps the last value.
            kotlinx.coroutines.flow.SharingCommand.STOP_AND_RESET_REPLAY_CACHE -> state.value = initialValue
        }
    }
}

/** launch's coroutine: an uncaught failure goes to the context's exception handler. */
open class LaunchCoroutine(parentContext: CoroutineContext, active: Boolean) : AbstractCoroutine<Unit>(parentContext, true, active) {
    override fun handleJobException(exception: Throwable): Boolean {
        // Returning true marks the failure as handled here, after handleCoroutineException has
        // passed it on.
        kotlinx.coroutines.handleCoroutineException(context, exception)
        return true
    }
}

/** launch(start = LAZY)'s coroutine: the block starts when the job is started. */
class LazyLaunchCoroutine(parentContext: CoroutineContext, block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit) : LaunchCoroutine(parentContext, false) {
    /**
     * Created unintercepted and not started: the dispatcher is applied only in onStart.
     */
    private val continuation = block.createCoroutineUnintercepted(this, this)

    override fun onStart() {
        // onStart runs once, when the job leaves its new state (start or join), never at
        // construction.
        continuation.intercepted().resume(Unit)
    }
}

/** CameraX PreviewView's scale type (UiHelpers imports it as ScaleMode), by its id (0 is FILL_START). */
fun ScaleMode(id: Number): androidx.camera.view.PreviewView.ScaleType = androidx.camera.view.PreviewView.ScaleType.values()[id.toInt()]

/** distinctUntilChanged's flow: passes a value on when its key is not equivalent to the last one's. */
class DistinctFlow(
    @JvmField val upstream: Flow<Any?>,
    @JvmField val keySelector: (Any?) -> Any? = IdentityKeySelector,
    @JvmField val areEquivalent: (Any?, Any?) -> Boolean = StructuralEquivalence
) : Flow<Any?> {
    /**
     * Both keys are recomputed at each comparison. With the defaults this is plain
     * distinctUntilChanged: 1, 1, 2, 1 emits 1, 2, 1.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) =
        upstream.distinctUntilChanged { old, new -> areEquivalent(keySelector(old), keySelector(new)) }.collect(collector)
}

@JvmField
val IdentityKeySelector: (Any?) -> Any? = { it }

@JvmField
val StructuralEquivalence: (Any?, Any?) -> Boolean = { old, new -> old == new }

/** androidx.core's ComplexColorCompat (UiHelpers imports it as ComplexColor): a shader, a color state list or a plain color. */
/** ComplexColorCompat keeps its from(...) factories package-private; they are reached by reflection. */
fun ComplexColor(shader: Any?, colorStateList: Any?, color: Int): androidx.core.content.res.ComplexColorCompat {
    val type = androidx.core.content.res.ComplexColorCompat::class.java
    // shader wins over colorStateList, and colorStateList wins over color.
    val from = when {
        shader != null -> type.getDeclaredMethod("from", android.graphics.Shader::class.java) to shader
        colorStateList != null -> type.getDeclaredMethod("from", android.content.res.ColorStateList::class.java) to colorStateList
        else -> type.getDeclaredMethod("from", Int::class.javaPrimitiveType) to color
    }
    // The factories are package-private, so they must be made accessible before invoke.
    from.first.isAccessible = true
    // The receiver is null because the factories are static. A factory that throws arrives wrapped
    // in InvocationTargetException.
    return from.first.invoke(null, from.second) as androidx.core.content.res.ComplexColorCompat
}

// Lottie's parser (com.airbnb.lottie.parser), as UiHelpers' parse*Value members call it.

typealias LottieJsonReader = com.airbnb.lottie.parser.moshi.JsonReader

/**
 * The same type as LottieJsonReader.
 */
typealias JsonValueReader = com.airbnb.lottie.parser.moshi.JsonReader

typealias AnimatableKeyframeValue = com.airbnb.lottie.model.animatable.AnimatableValue<*, *>

typealias AnimatableFloatKeyframes = com.airbnb.lottie.model.animatable.AnimatableFloatValue

/** Lottie's animatable value for the kind the caller names: 0 color, 2 integer, 3 point. */
@Suppress("UNCHECKED_CAST")
fun AnimatableKeyframeValue(keyframes: List<com.airbnb.lottie.value.Keyframe<*>>, kind: Int): AnimatableKeyframeValue = when (kind) {
    // Every kind other than 0 and 2 builds a point value. The casts are unchecked, so a wrong
    // element type fails only when a keyframe is read.
    0 -> com.airbnb.lottie.model.animatable.AnimatableColorValue(keyframes as List<com.airbnb.lottie.value.Keyframe<Int>>)
    2 -> com.airbnb.lottie.model.animatable.AnimatableIntegerValue(keyframes as List<com.airbnb.lottie.value.Keyframe<Int>>)
    else -> com.airbnb.lottie.model.animatable.AnimatablePointValue(keyframes as List<com.airbnb.lottie.value.Keyframe<android.graphics.PointF>>)
}

/**
 * kind is ignored; every keyframe list becomes a float value.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun AnimatableFloatKeyframes(keyframes: List<com.airbnb.lottie.value.Keyframe<*>>, kind: Int): AnimatableFloatKeyframes =
    com.airbnb.lottie.model.animatable.AnimatableFloatValue(keyframes as List<com.airbnb.lottie.value.Keyframe<Float>>)

/** Lottie's KeyframesParser.parse, which Lottie keeps package-private: reached by reflection. */
object KeyframeListParser {
    // Looked up on first use. If the lookup throws, the lazy value stays unset and the next call
    // tries the lookup again.
    private val parse: Method by lazy {
        val type = Class.forName("com.airbnb.lottie.parser.KeyframesParser")
        type.getDeclaredMethod(
            "parse",
            com.airbnb.lottie.parser.moshi.JsonReader::class.java,
            com.airbnb.lottie.LottieComposition::class.java,
            Float::class.javaPrimitiveType,
            Class.forName("com.airbnb.lottie.parser.ValueParser"),
            Boolean::class.javaPrimitiveType
        ).apply { isAccessible = true }
    }

    @Suppress("UNCHECKED_CAST")
    fun parse(reader: LottieJsonReader, composition: com.airbnb.lottie.LottieComposition, scale: Float, valueParser: Any, multiDimensional: Boolean): List<com.airbnb.lottie.value.Keyframe<*>> =
        try {
            // The receiver is null because parse is static. scale and multiDimensional are boxed
            // and unboxed to the primitive parameters.
            parse.invoke(null, reader, composition, scale, valueParser, multiDimensional) as List<com.airbnb.lottie.value.Keyframe<*>>
        } catch (e: java.lang.reflect.InvocationTargetException) {
            // Unwraps the exception, so callers see the one Lottie's parser threw and not the
            // reflection wrapper.
            throw e.targetException
        }
}
