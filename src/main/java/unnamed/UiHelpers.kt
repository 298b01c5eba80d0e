/*
 * Collects one stateless toolbox of helpers. They cover kotlinx.coroutines flow and channel
 * plumbing, Android resource, theme and view-tree lookups, Room dispatcher caching, Lottie
 * keyframe parsing, and Compose screens that lay out a frame and hand their bodies to separate
 * content functions. Shared state is limited to the nullable @JvmField globals, the tags that
 * setLifecycleOwner and setSavedStateOwner write and the matching find functions read back, and
 * the Room backingFieldMap, where dispatchers are cached. Several helpers feed others:
 * isFunctionCall and parseControlPoint serve resolveMotionEasing, hasAttribute gates the color
 * loaders, addSuppressed serves catchImpl, buffer serves collectLatest, and getParentActivityName
 * serves getParentActivityIntent.
 */
@file:OptIn(InternalCoroutinesApi::class, ExperimentalCoroutinesApi::class, ExperimentalMaterial3Api::class)
// Several helpers below are kotlinx.coroutines and Compose internals; the names reach them here.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import androidx.camera.view.PreviewView.ScaleType as ScaleMode
import androidx.core.content.res.ComplexColorCompat as ComplexColor

import android.animation.TimeInterpolator
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.DashPathEffect
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.Interpolator
import android.widget.EdgeEffect
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.toComposePathEffect as asComposePathEffect
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.core.view.ViewCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import androidx.room.RoomDatabase
import androidx.savedstate.SavedStateRegistryOwner
import coil.ImageLoader
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.draronex.pasbanguard.R
import com.draronex.pasbanguard.data.ChatData.GuardList_data
import com.draronex.pasbanguard.data.GuardMessage.GuardMessageList_data
import com.draronex.pasbanguard.viewmodel.AdminInspection.AdminInspectionPoint_ViewModel
import com.draronex.pasbanguard.viewmodel.Chat.Chat_ViewModel
import com.draronex.pasbanguard.viewmodel.Events.Envent_ViewModel
import com.draronex.pasbanguard.viewmodel.Mapper.Map_ViewModel
import com.draronex.pasbanguard.viewmodel.Messages.AdminMessageScreen_ViewModel
import com.draronex.pasbanguard.viewmodel.Pedometer.PedometerViewModel
import com.draronex.pasbanguard.viewmodel.WalkieTalkie.WalkieTalkiePrivate_ViewModel
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.newCoroutineContext
import org.xmlpull.v1.XmlPullParser
import java.io.PrintWriter
import java.io.StringWriter
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import androidx.lifecycle.runtime.R as LifecycleR
import androidx.savedstate.R as SavedStateR
import androidx.compose.ui.text.font.AndroidFontLoader as ContextFontLoader
import androidx.compose.ui.text.font.AndroidFontResolveInterceptor as FontWeightInterceptor
import androidx.compose.ui.text.font.FontFamilyResolverImpl as FontResolver
import androidx.core.content.res.ColorStateListInflaterCompat as ColorStateListInflater
import androidx.navigation.compose.ComposeNavGraphNavigator as GraphComposeNavigator
import com.google.android.material.shape.CornerTreatment as CornerShapeTreatment
import com.google.android.material.shape.CutCornerTreatment as CutCorner
import com.google.android.material.shape.RoundedCornerTreatment as RoundedCorner
import kotlinx.coroutines.flow.internal.ChannelFlowOperatorImpl as OperatorChannelFlow
import kotlinx.coroutines.flow.internal.ChannelFlowTransformLatest as TransformLatestFlow
import kotlinx.coroutines.flow.internal.FusibleFlow as FusibleSource
import kotlinx.coroutines.flow.internal.NopCollector as DiscardingCollector
import kotlinx.coroutines.internal.Symbol as SymbolToken
import java.io.IOException as JsonParseFailure
import androidx.compose.runtime.internal.ThreadMap as LongObjectTable
import coil.disk.DiskCache as CacheStore
import androidx.sqlite.db.SupportSQLiteDatabase as DatabaseHandle
import okhttp3.Cache as FileCache
import com.airbnb.lottie.parser.ColorParser.INSTANCE as ColorValueParser
import com.airbnb.lottie.parser.FloatParser.INSTANCE as FloatValueParser
import com.airbnb.lottie.parser.IntegerParser.INSTANCE as IntegerValueParser
import com.airbnb.lottie.parser.PointFParser.INSTANCE as PointValueParser
import com.airbnb.lottie.utils.Utils as DisplayScale

object UiHelpers {
    @JvmField
    var painter: ImageVector? = null

    @JvmField
    var backgroundThread: Thread? = null

    @JvmField
    var cacheStore: CacheStore? = null

    @JvmField
    var database: DatabaseHandle? = null

    @JvmField
    var fileCache: FileCache? = null

    const val DEFAULT_FLAGS: Int = 0

    /**
     * Five runtime permissions. PERMISSIONS_WITH_STORAGE below repeats them in the same order and
     * appends the two external-storage permissions, so code that needs both lists can share the
     * first five indices.
     */
    val PERMISSIONS: Array<String> = arrayOf("android.permission.CAMERA", "android.permission.SEND_SMS", "android.permission.RECORD_AUDIO", "android.permission.ACCESS_FINE_LOCATION", "android.permission.POST_NOTIFICATIONS")

    @JvmField
    val PERMISSIONS_WITH_STORAGE: Array<String> = arrayOf("android.permission.CAMERA", "android.permission.SEND_SMS", "android.permission.RECORD_AUDIO", "android.permission.ACCESS_FINE_LOCATION", "android.permission.POST_NOTIFICATIONS", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")

    /**
     * Symbol tokens are compared by identity, so this value only ever matches itself and cannot be
     * confused with a real element that happens to share its name.
     */
    val REMOVED_TASK_SENTINEL: SymbolToken = SymbolToken("REMOVED_TASK", 1)

    @JvmField
    val CLOSED_EMPTY_SENTINEL: SymbolToken = SymbolToken("CLOSED_EMPTY", 1)

    val EMPTY_ARRAY: Array<Any?> = arrayOfNulls(0)

    /**
     * Zero-capacity table whose key and value arrays are both empty; it can be shared as an empty
     * starting value because it holds nothing.
     */
    val EMPTY_BUFFER: LongObjectTable = LongObjectTable(0, LongArray(0), arrayOfNulls(0))

    /**
     * cancel only requests cancellation. join then suspends until the job has fully completed,
     * including its finally blocks. Passing null as the cause makes the job build its default
     * CancellationException.
     */
    suspend fun cancelAndJoin(job: Job) {
        job.cancel(null)
        job.join()
    }

    /**
     * Stores the owner as a tag on the view. findSavedStateOwner reads the same tag id on this
     * view or its ancestors, and passing null clears it.
     */
    fun setSavedStateOwner(view: View, owner: SavedStateRegistryOwner?) {
        view.setTag(SavedStateR.id.view_tree_saved_state_registry_owner, owner)
    }

    // Returns the exception thrown upstream, or null when the flow completed normally.
    suspend fun catchImpl(flow: Flow<Any?>, collector: FlowCollector<Any?>): Throwable? {
        // Handed to the wrapping collector so that an exception raised while sending a value
        // downstream can be told apart from one raised by the upstream flow itself.
        val fromDownstream = Ref.ObjectRef<Throwable?>()
        try {
            flow.collect(DownstreamTrackingCollector(collector, fromDownstream))
        } catch (e: Throwable) {
            // Same instance as the downstream failure: the failure is the consumer's own and is
            // rethrown untouched at the bottom.
            val downstream = fromDownstream.element
            if (downstream == null || downstream != e) {
                val job = coroutineContext[Job]
                // An exception equal to the job's own cancellation exception is treated as
                // cancellation and rethrown as is, so cancellation is never reported as an
                // upstream error.
                val cancellation = if (job != null && job.isCancelled) job.getCancellationException() else null
                if (cancellation == null || cancellation != e) {
                    // Only upstream failed, so it is returned to the caller for handling instead
                    // of being thrown.
                    if (downstream == null) return e
                    // Both sides failed. A cancellation is folded into the downstream error so the
                    // real failure surfaces; in the other case the upstream error is thrown with
                    // the downstream one attached.
                    if (e is CancellationException) {
                        addSuppressed(downstream, e)
                        throw downstream
                    }
                    addSuppressed(e, downstream)
                    throw e
                }
            }
            throw e
        }
        return null
    }

    /**
     * Adds up the elevation of every ancestor View, not counting the view itself. For example,
     * parents at 2 and 4 give 6. The drawable's Z is updated only when that sum changed, and
     * nothing happens when the overlay provider is missing or disabled.
     */
    fun setParentAbsoluteElevation(view: View, drawable: ElevatedShapeDrawable) {
        val overlayProvider = drawable.state.overlayProvider
        if (overlayProvider != null && overlayProvider.enabled) {
            var parent = view.parent
            var elevation = 0.0f
            // The walk stops at the first parent that is not a View, which is the top of the view
            // hierarchy.
            while (parent is View) {
                elevation += ViewCompat.getElevation(parent)
                parent = parent.parent
            }
            val state = drawable.state
            if (state.parentAbsoluteElevation != elevation) {
                state.parentAbsoluteElevation = elevation
                drawable.updateZ()
            }
        }
    }

    /**
     * Any level of one or more passes; zero or a negative value throws IllegalArgumentException
     * with the offending number in the message.
     */
    fun checkParallelism(n: Int) {
        require(n >= 1) { "Expected positive parallelism level, but got $n" }
    }

    fun stackTraceToString(t: Throwable): String {
        val sw = StringWriter()
        val pw = PrintWriter(sw)
        // flush moves whatever the PrintWriter still holds into the StringWriter before its text
        // is read.
        t.printStackTrace(pw)
        pw.flush()
        return sw.toString()
    }

    /**
     * Accepts 2 to 36 inclusive, the range Character.digit and Integer parsing support; anything
     * else throws IllegalArgumentException.
     */
    fun checkRadix(radix: Int) {
        require(radix in 2..36) { "radix $radix was not in valid range ${2..36}" }
    }

    fun stateIn(flow: Flow<Any?>, scope: CoroutineScope, started: SharingStarted, initialValue: Any?): ReadOnlyStateView {
        // Splits the flow into the context it should run in and the upstream to collect, so a
        // flowOn or buffer applied earlier is carried into the sharing coroutine.
        val config = SharingConfig.configure(flow)
        // The state exists and already holds initialValue before the sharing coroutine starts, so
        // the returned view has a value at once, even before the upstream emits.
        val state = MutableStateFlow(initialValue)
        val context = config.context
        val upstream = config.upstream
        // Eagerly starts with normal dispatch. Every other strategy starts undispatched, so the
        // sharing block runs in the caller's frame up to its first suspension.
        val start = if (started == SharingStarted.Eagerly) CoroutineStart.DEFAULT else CoroutineStart.UNDISPATCHED
        val block = StateSharingBlock(started, upstream, state, initialValue, null)
        val sharingContext = scope.newCoroutineContext(context)
        val coroutine: BaseCoroutine = if (start == CoroutineStart.LAZY) {
            LazyLaunchCoroutine(sharingContext, block)
        } else {
            LaunchCoroutine(sharingContext, true)
        }
        // The coroutine is launched in the scope's context merged with the upstream's context, so
        // cancelling the scope stops the sharing.
        coroutine.start(start, coroutine, block)
        return ReadOnlyStateView(state)
    }

    /**
     * The transform-latest flow cancels a still-running action when a newer value arrives. It is
     * made with capacity -2, the BUFFERED marker accepted by buffer, and then re-buffered to
     * capacity 0, so emissions meet the transform directly.
     */
    suspend fun collectLatest(flow: Flow<Any?>, action: suspend (Any?) -> Unit) {
        val transform = LatestActionTransform(2, action, null)
        // All work happens in the action, so the final values are collected into a collector that
        // discards them.
        buffer(TransformLatestFlow(transform, flow, EmptyCoroutineContext, -2, BufferOverflow.SUSPEND), 0).collect(DiscardingCollector)
    }

    /**
     * Keeps only the first entry the map's iterator yields and drops the rest; an empty map makes
     * next throw NoSuchElementException.
     */
    fun singleEntryMap(map: Map<*, *>): Map<*, *> {
        val e = map.entries.iterator().next()
        return java.util.Collections.singletonMap(e.key, e.value)
    }

    fun consumeAsFlow(channel: Channel<Any?>): ChannelBackedFlow = ChannelBackedFlow(channel, true)

    /**
     * Returns where range ends up after the text in deleteRange is removed. Cases overlap first,
     * then a range lying wholly after the deletion; a range wholly before it is returned
     * unchanged.
     */
    fun updateRangeAfterDelete(range: TextRange, deleteRange: TextRange): TextRange {
        var start = range.start
        var end = range.end
        if (deleteRange.start < range.end && range.start < deleteRange.end) {
            // The deletion swallows the whole range, which collapses to the deletion start. For
            // example, range 3..5 with deletion 2..8 gives 2..2.
            if (deleteRange.start <= range.start && range.end <= deleteRange.end) {
                start = deleteRange.start
                end = start
            } else if (range.start <= deleteRange.start && deleteRange.end <= range.end) {
                end -= deleteRange.length
            } else if (start >= deleteRange.end || deleteRange.start > start) {
                end = deleteRange.start
            } else {
                start = deleteRange.start
                end -= deleteRange.length
            }
        } else if (end > deleteRange.start) {
            start -= deleteRange.length
            end -= deleteRange.length
        }
        return TextRange(start, end)
    }

    /**
     * Builds a fresh loader with default settings on each call; callers that want one shared
     * memory or disk cache must keep the instance.
     */
    fun createImageLoader(context: Context): ImageLoader = ImageLoader.Builder(context).build()

    suspend fun withContextUndispatched(newContext: CoroutineContext, value: Any?, countOrElement: Any?, block: suspend (Any?) -> Any?): Any? =
        suspendCoroutineUninterceptedOrReturn { continuation ->
            val oldValue = ThreadContextSupport.update(newContext, countOrElement)
            try {
                val frame = FrameContinuation(continuation, newContext)
                @Suppress("UNCHECKED_CAST")
                (block as (Any?, Continuation<Any?>) -> Any?).invoke(value, frame)
            } finally {
                ThreadContextSupport.restore(newContext, oldValue)
            }
        }

    /**
     * Family 1 gives a cut corner; 0 and every unknown value fall back to a rounded corner.
     */
    fun createCornerTreatment(cornerFamily: Int): CornerShapeTreatment {
        return when (cornerFamily) {
            0 -> RoundedCorner()
            1 -> CutCorner()
            else -> RoundedCorner()
        }
    }

    /**
     * The lookup and call go through reflection, and any failure, such as a missing method, is
     * swallowed, so the call becomes a no-op.
     */
    fun addSuppressedReflective(cause: Throwable, exception: Throwable) {
        try {
            val method = Throwable::class.java.getDeclaredMethod("addSuppressed", Throwable::class.java)
            method.invoke(cause, exception)
        } catch (_: Exception) {}
    }

    fun createScaleMode(): ScaleMode = ScaleMode(0)

    fun createFontFamilyResolver(context: Context): FontResolver {
        val loader = ContextFontLoader(context)
        // Font-weight adjustment is only read on API 31 and above; older devices use 0.
        val adjustment = if (Build.VERSION.SDK_INT >= 31) FontWeightAdjustment.get(context) else 0
        return FontResolver(loader, FontWeightInterceptor(adjustment))
    }

    /**
     * A StateFlow already never emits two equal values in a row, so it is returned as is.
     */
    fun distinctUntilChanged(flow: Flow<Any?>): Flow<Any?> {
        if (flow is StateFlow<*>) return flow
        // A DistinctFlow that already uses the identity key and structural equality is returned
        // unwrapped, so repeated calls never stack equal filters.
        if (flow is DistinctFlow && flow.keySelector === IdentityKeySelector && flow.areEquivalent === StructuralEquivalence) {
            return flow
        }
        return DistinctFlow(flow)
    }

    suspend fun emitAll(collector: FlowCollector<Any?>, flow: Flow<Any?>) {
        // A collector that carries a stored failure rethrows it before any collection starts.
        if (collector is ThrowingCollector) throw collector.exception
        flow.collect(collector)
    }

    /**
     * A context with no Job is never treated as cancelled. A cancelled or completed job throws its
     * cancellation exception.
     */
    fun ensureActive(context: CoroutineContext) {
        val job = context[Job]
        if (job != null && !job.isActive) throw job.getCancellationException()
    }

    /**
     * Equal chars match at once. With ignoreCase, the upper-case forms are compared and then their
     * lower-case forms, which also covers characters whose upper-case mappings differ but share
     * one lower-case form.
     */
    fun charEqualsIgnoreCase(char1: Char, char2: Char, ignoreCase: Boolean): Boolean {
        if (char1 == char2) return true
        if (!ignoreCase) return false
        val upper1 = char1.uppercaseChar()
        val upper2 = char2.uppercaseChar()
        return upper1 == upper2 || upper1.lowercaseChar() == upper2.lowercaseChar()
    }

    fun intsEqual(a: Int, b: Int): Boolean {
        return a == b
    }

    fun indicesEqual(a: Int, b: Int): Boolean {
        return a == b
    }

    suspend fun first(flow: Flow<Any?>): Any? {
        // FlowMarkers.NULL marks 'nothing seen yet', so a flow whose first element really is null
        // is still told apart from an empty flow.
        val result = Ref.ObjectRef<Any?>()
        result.element = FlowMarkers.NULL
        val collector = FirstValueCollector(result)
        try {
            flow.collect(collector)
        } catch (e: AbortFlowException) {
            // The collector aborts the flow once it has its value. Only an abort owned by this
            // collector is swallowed; an abort from another, nested first-style call keeps
            // propagating.
            if (e.owner !== collector) throw e
        }
        val value = result.element
        // Reached only when the flow completed without emitting.
        if (value === FlowMarkers.NULL) throw NoSuchElementException("Expected at least one element")
        return value
    }

    suspend fun first(flow: Flow<Any?>, predicate: suspend (Any?) -> Boolean): Any? {
        val result = Ref.ObjectRef<Any?>()
        result.element = FlowMarkers.NULL
        val collector = FirstMatchCollector(predicate, result)
        try {
            flow.collect(collector)
        } catch (e: AbortFlowException) {
            if (e.owner !== collector) throw e
        }
        val value = result.element
        // Thrown when the flow ends without any element passing the predicate, including when it
        // was empty.
        if (value === FlowMarkers.NULL) throw NoSuchElementException("Expected at least one element matching the predicate $predicate")
        return value
    }

    /**
     * Unlike first, the result starts as null, so 'no match' and 'the first match was null' both
     * return null.
     */
    suspend fun firstOrNull(source: CollectableSource, predicate: ValuePredicate): Any? {
        val result = Ref.ObjectRef<Any?>()
        val collector = FirstMatchOrNullCollector(predicate, result)
        try {
            source.collect(collector)
        } catch (e: AbortFlowException) {
            if (e.owner !== collector) throw e
        }
        return result.element
    }

    /**
     * Returns null both for an empty flow and for a flow whose first element is null.
     */
    suspend fun firstOrNull(flow: Flow<Any?>): Any? {
        val result = Ref.ObjectRef<Any?>()
        val collector = FirstOrNullCollector(result)
        try {
            flow.collect(collector)
        } catch (e: AbortFlowException) {
            if (e.owner !== collector) throw e
        }
        return result.element
    }

    fun flowOn(flow: Flow<Any?>, context: CoroutineContext): Flow<Any?> {
        // A Job in the context would tie the upstream to a different lifecycle, so it is rejected
        // with IllegalArgumentException.
        require(context[Job] == null) { "Flow context cannot contain job in it. Had $context" }
        if (context == EmptyCoroutineContext) return flow
        // An empty context changes nothing, and the flow comes back untouched. A fusible flow
        // merges the context into itself, and any other flow is wrapped in a channel-backed
        // operator.
        return if (flow is FusibleSource) flow.fuse(context = context) else OperatorChannelFlow(flow, context)
    }

    fun getElement(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext.Element? {
        // Only the element's own key matches; every other key yields null.
        return if (element.key != key) null else element
    }

    fun findLifecycleOwner(view: View): LifecycleOwner? {
        // Starts at the view itself and climbs while the parent is a View. The nearest tagged
        // owner wins, and null is returned when no view on the path carries the tag.
        return generateSequence(view) { it.parent as? View }
            .mapNotNull { it.getTag(LifecycleR.id.view_tree_lifecycle_owner) as? LifecycleOwner }
            .firstOrNull()
    }

    fun findSavedStateOwner(view: View): SavedStateRegistryOwner? {
        return generateSequence(view) { it.parent as? View }
            .mapNotNull { it.getTag(SavedStateR.id.view_tree_saved_state_registry_owner) as? SavedStateRegistryOwner }
            .firstOrNull()
    }

    /**
     * Below API 31 the platform offers no distance query, so 0 is reported.
     */
    fun getEdgeDistance(edgeEffect: EdgeEffect): Float {
        return if (Build.VERSION.SDK_INT >= 31) edgeEffect.distance else 0.0f
    }

    /**
     * Throws IllegalStateException with the context in the message when no Job is present.
     */
    fun requireJob(context: CoroutineContext): Job =
        context[Job] ?: throw IllegalStateException("Current context doesn't contain Job in it: $context")

    @Composable
    fun StationCard(
        data: String,
        onClickItem: () -> Unit,
        showLabel: Boolean,
        station: List<Any?>,
        viewModel: AdminInspectionPoint_ViewModel,
        navController: NavController
    ) {
        // While the list is open, the card uses the primary color at half alpha; closed, it is
        // fully opaque. The whole card toggles through onClickItem.
        Box(
            modifier = Modifier
                .padding(10.dp)
                .clip(RoundedCornerShape(10.dp))
                .background(if (showLabel) ThemeColors.primary.copy(alpha = 0.5f) else ThemeColors.primary)
                .clickable { onClickItem() }
        ) {
            Column(modifier = Modifier.fillMaxWidth().padding(10.dp)) {
                Text(text = data, color = Color.White, fontFamily = AppFonts.main)
                AnimatedDataList(showLabel, station, viewModel, navController)
            }
        }
    }

    fun parseControlPoint(index: Int, params: Array<String>): Float {
        // toFloat throws NumberFormatException for a non-numeric entry. Values outside 0 to 1
        // inclusive throw IllegalArgumentException.
        val floatVal = params[index].toFloat()
        if (floatVal < 0.0f || floatVal > 1.0f) throw IllegalArgumentException("Motion easing control point value must be between 0 and 1; instead got: $floatVal")
        return floatVal
    }

    @Composable
    fun AnimatedDataList(showLabel: Boolean, data: List<Any?>, viewModel: AdminInspectionPoint_ViewModel, controller: NavController) {
        val context = LocalContext.current
        // Transitions are remembered so the same 200 ms expand-and-fade objects are reused on
        // every recomposition.
        val enter = remember { expandVertically(tween(200)) + fadeIn(tween(200)) }
        val exit = remember { shrinkVertically(tween(200)) + fadeOut(tween(200)) }
        AnimatedVisibility(
            visible = showLabel,
            modifier = Modifier.padding(top = 5.dp),
            enter = enter,
            exit = exit
        ) {
            InspectionStationsContent(showLabel, data, viewModel, context, controller)
        }
    }

    fun loadColorStateList(styledAttributes: TypedArray, parser: XmlPullParser, theme: Resources.Theme?): ColorStateList? {
        // Without an android:tint attribute on the parser, no tint is read and null is returned.
        if (!hasAttribute(parser, "tint")) return null
        val value = TypedValue()
        styledAttributes.getValue(1, value)

        // A value that is still an unresolved attribute reference cannot be used, so this throws.
        if (value.type == 2) throw UnsupportedOperationException("Failed to resolve attribute at index 1: $value")
        // A color integer is wrapped in a single-color list with no XML to inflate.
        if (value.type in 28..31) return ColorStateList.valueOf(value.data)

        val resources = styledAttributes.resources
        val resourceId = styledAttributes.getResourceId(1, 0)
        var result: ColorStateList? = null
        // Otherwise the value is treated as a color resource to inflate. Any failure, including a
        // missing resource id, is logged and null is returned.
        try {
            result = ColorStateListInflater.createFromXml(resources, resources.getXml(resourceId), theme)
        } catch (e: Exception) {
            Log.e("CSLCompat", "Failed to inflate ColorStateList.", e)
        }
        return result
    }

    @Composable
    fun AdminMessageScreen(
        navController: NavController,
        controller: NavController,
        model: AdminMessageScreen_ViewModel = viewModel()
    ) {
        val context = LocalContext.current
        // The view model's messages are turned into a list of items for the content function,
        // which also gets both nav controllers and a remembered interaction source.
        val messages = collectMessageItems(model.messages)
        val interactionSource = remember { MutableInteractionSource() }
        Surface(modifier = Modifier.fillMaxSize(), color = ThemeColors.secondary) {
            AdminMessagesContent(messages, navController, model, controller, interactionSource, context)
        }
    }

    /**
     * Returns a ComplexColor for any outcome. A missing attribute, failed inflation or null
     * inflation result all fall back to a color of 0 with no shader or list.
     */
    fun getNamedComplexColor(styledAttributes: TypedArray, parser: XmlPullParser, theme: Resources.Theme?, attrName: String, resId: Int): ComplexColor {
        if (hasAttribute(parser, attrName)) {
            val value = TypedValue()
            styledAttributes.getValue(resId, value)
            // A plain color int is returned at once without touching resources.
            if (value.type in 28..31) return ComplexColor(null, null, value.data)

            val resources = styledAttributes.resources
            val resourceId = styledAttributes.getResourceId(resId, 0)
            val color = try {
                ComplexColor.inflate(resources, resourceId, theme)
            } catch (e: Exception) {
                Log.e("ComplexColorCompat", "Failed to inflate ComplexColor.", e)
                null
            }
            if (color != null) return color
        }
        return ComplexColor(null, null, 0)
    }

    /**
     * Chooses the channel from the capacity code. -2 with SUSPEND gives the default buffered size,
     * -1 gives a size-1 DROP_OLDEST channel, 0 with SUSPEND is a rendezvous, and Int.MAX_VALUE is
     * unbounded whatever the overflow mode.
     */
    fun createChannel(capacity: Int = 0, onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND): BufferedQueueChannel {
        val suspend = BufferOverflow.SUSPEND
        return when (capacity) {
            -2 -> if (onBufferOverflow == suspend) {
                BufferedQueueChannel(Channel.CHANNEL_DEFAULT_CAPACITY, null)
            } else {
                ConflatedQueueChannel(1, onBufferOverflow, null)
            }
            -1 -> {
                // CONFLATED already fixes its overflow policy, so asking for any mode other than
                // SUSPEND throws IllegalArgumentException.
                require(onBufferOverflow == suspend) { "CONFLATED capacity cannot be used with non-default onBufferOverflow" }
                ConflatedQueueChannel(1, BufferOverflow.DROP_OLDEST, null)
            }
            0 -> if (onBufferOverflow == suspend) BufferedQueueChannel(0, null) else ConflatedQueueChannel(1, onBufferOverflow, null)
            Int.MAX_VALUE -> BufferedQueueChannel(Int.MAX_VALUE, null)
            else -> if (onBufferOverflow == suspend) BufferedQueueChannel(capacity, null) else ConflatedQueueChannel(capacity, onBufferOverflow, null)
        }
    }

    fun getActivityResult(bundle: Bundle, key: String): Any? {
        // API 34 and above use the typed getter. Older releases read an untyped Parcelable and
        // return null when it is missing or of another type.
        return if (Build.VERSION.SDK_INT >= 34) {
            bundle.getParcelable(key, ActivityResult::class.java)
        } else {
            val parcel = bundle.getParcelable<Parcelable>(key)
            if (ActivityResult::class.java.isInstance(parcel)) parcel else null
        }
    }

    @Composable
    fun ChatScreen(navController: NavController, model: Chat_ViewModel = viewModel()) {
        // The flag is saved across recreation. While it is false the effect is in composition;
        // once it turns true the effect leaves composition and is not relaunched.
        val loaded = rememberSaveable { mutableStateOf(false) }
        if (!loaded.value) {
            LaunchedEffect(true) { loadChatOnce(model, loaded) }
        }
        Surface(modifier = Modifier.fillMaxSize(), color = ThemeColors.primary) {
            ChatScreenContent(navController, model)
        }
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun getParentActivityIntent(context: Context, sourceActivity: ComponentName): Intent? {
        // Returns null when the source activity declares no parent.
        val parentActivity = getParentActivityName(context, sourceActivity) ?: return null
        val target = ComponentName(sourceActivity.packageName, parentActivity)
        // A parent that has no parent of its own is launched as a main entry with
        // makeMainActivity; otherwise a plain intent aimed at that component is used.
        return if (getParentActivityName(context, target) == null) Intent.makeMainActivity(target) else Intent().setComponent(target)
    }

    @Composable
    fun GuardListItem(navController: NavController, data: GuardList_data) {
        val interactionSource = remember { MutableInteractionSource() }
        // Guards with no name render nothing at all, not even an empty row.
        if (data.fullName != null) {
            // Clicking opens the chat for this guard; indication is null, so the press shows no
            // ripple.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(10.dp)
                    .clickable(interactionSource = interactionSource, indication = null) { openGuardChat(navController, data) },
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(imageVector = AppIcons.guard(), contentDescription = "", modifier = Modifier.size(35.dp), tint = ThemeColors.primary)
                Text(
                    text = data.fullName ?: "",
                    modifier = Modifier.padding(horizontal = 10.dp),
                    color = Color.Black,
                    fontSize = 13.sp,
                    fontFamily = AppFonts.main
                )
            }
        }
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun getParentActivityName(context: Context, component: ComponentName): String? {
        val flags = if (Build.VERSION.SDK_INT >= 29) 269222528 else 787072
        // Throws NameNotFoundException when the component is not installed.
        val info = context.packageManager.getActivityInfo(component, flags)
        val parent = info.parentActivityName
        // The manifest parent attribute wins, and meta-data is only consulted when it is absent.
        if (parent != null) return parent

        val meta = info.metaData
        if (meta == null) return null
        val value = meta.getString("android.support.PARENT_ACTIVITY") ?: return null
        // A relative name gets the package prepended. For example, ".Home" becomes the package
        // name followed by ".Home", while a fully qualified name is returned unchanged.
        return if (value[0] == '.') context.packageName + value else value
    }

    @Composable
    fun BottomSheet(sheetState: SheetState, onDismiss: () -> Unit, content: @Composable () -> Unit) {
        // The sheet has no drag handle, no window insets, square edges and a transparent
        // container, so BottomSheetBody draws all of the visible surface over a half-transparent
        // black scrim.
        ModalBottomSheet(
            onDismissRequest = onDismiss,
            sheetState = sheetState,
            shape = RectangleShape,
            containerColor = Color.Transparent,
            contentColor = MaterialTheme.colorScheme.onSurface,
            scrimColor = Color.Black.copy(alpha = 0.5f),
            dragHandle = null,
            contentWindowInsets = { EmptyWindowInsets() }
        ) {
            BottomSheetBody(onDismiss, content)
        }
    }

    fun getQueryDispatcher(list: RoomDatabase): CoroutineDispatcher {
        // The dispatcher is built from the query executor on the first call and stored in the
        // database's map under "QueryDispatcher", so later calls return the same instance.
        val map = list.backingFieldMap
        var dispatcher = map["QueryDispatcher"]
        if (dispatcher == null) {
            dispatcher = list.queryExecutor.asCoroutineDispatcher()
            map["QueryDispatcher"] = dispatcher
        }
        return dispatcher as CoroutineDispatcher
    }

    @Composable
    fun UploadProgressDialog(context: Context, showDialog: MutableState<Float>, viewModel: Envent_ViewModel) {
        // A value above 0 shows the dialog. onDismissRequest does nothing, so the dialog closes
        // only when showDialog drops to 0 or below.
        if (showDialog.value > 0.0f) {
            val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.upload))
            val progress = animateLottieCompositionAsState(composition.value)
            Dialog(
                onDismissRequest = {},
                properties = DialogProperties(dismissOnBackPress = true, dismissOnClickOutside = true, usePlatformDefaultWidth = true)
            ) {
                UploadDialogContent(progress, context, showDialog, composition, viewModel)
            }
        }
    }

    fun getTransactionDispatcher(list: RoomDatabase): CoroutineDispatcher {
        // Same lazy caching as getQueryDispatcher, keyed by "TransactionDispatcher" and backed by
        // the transaction executor.
        val map = list.backingFieldMap
        var dispatcher = map["TransactionDispatcher"]
        if (dispatcher == null) {
            dispatcher = list.transactionExecutor.asCoroutineDispatcher()
            map["TransactionDispatcher"] = dispatcher
        }
        return dispatcher as CoroutineDispatcher
    }

    @Composable
    fun MenuItem(Icon: @Composable () -> Unit, title: String, onClick: () -> Unit) {
        // clickable comes before padding in the chain, so the touch target includes the vertical
        // padding.
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onClick() }
                .padding(vertical = 10.dp),
            color = Color.Transparent
        ) {
            MenuItemContent(Icon, title)
        }
    }

    fun hasAttribute(parser: XmlPullParser, name: String): Boolean {
        // Only attributes in the android namespace count; the same name in any other namespace is
        // ignored.
        return parser.getAttributeValue("http://schemas.android.com/apk/res/android", name) != null
    }

    /**
     * Passing null as the parent creates a root job that no outer scope cancels.
     */
    fun createJob(): CompletableJob = Job(null)

    /**
     * A context without a Job counts as active.
     */
    fun isActiveJob(context: CoroutineContext): Boolean = context[Job]?.isActive ?: true

    @Composable
    fun MapScreen(json: String, startInsp: String, EndInsp: String, model: Map_ViewModel = viewModel()) {
        val context = LocalContext.current
        // Holds the map view created by the factory so that onDispose can release it when the
        // screen leaves composition.
        val mapView = remember { mutableStateOf<Any?>(null) }
        DisposableEffect(Unit) {
            onDispose { releaseMapView(mapView) }
        }
        Box(modifier = Modifier.fillMaxSize()) {
            // The factory runs once per view instance, and update is empty, so json, startInsp or
            // EndInsp values that change later do not reach the created view.
            AndroidView(
                factory = { createMapView(it, model, json, startInsp, EndInsp, mapView) },
                modifier = Modifier.fillMaxSize(),
                update = {}
            )
            Row(modifier = Modifier.align(Alignment.TopStart)) {
                Surface(
                    modifier = Modifier
                        .padding(10.dp)
                        .width(40.dp)
                        .height(40.dp)
                        .clip(CircleShape)
                        .clickable { onLocateClick(context) },
                    shape = CircleShape,
                    color = Color.White
                ) {
                    LocateButtonContent()
                }
            }
        }
    }

    fun isRtl(view: View): Boolean = view.layoutDirection == 1

    @Composable
    fun GuardMessageItem(
        message: GuardMessageList_data,
        isSeen: Float,
        onClick: () -> Unit,
        onClickToRead: () -> Unit,
        actionSource: MutableInteractionSource
    ) {
        // Tapping anywhere in the item calls onClickToRead without a ripple; GuardMessageContent
        // gets onClick for its own inner action.
        Column(
            modifier = Modifier
                .padding(14.dp)
                .clickable(interactionSource = actionSource, indication = null) { onClickToRead() }
        ) {
            Surface(
                modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(14.dp)),
                color = Color.White
            ) {
                GuardMessageContent(isSeen, onClick, message)
            }
        }
    }

    fun isFunctionCall(value: String, expectedFunctionName: String): Boolean {
        // Both ends must match exactly. For example, "cubic-bezier(0.4,0,0.2,1)" matches
        // "cubic-bezier", while a value with a space before "(" or trailing text after ")" does
        // not.
        return value.startsWith("$expectedFunctionName(") && value.endsWith(")")
    }

    @Composable
    fun PedometerScreen(navController: NavController, model: PedometerViewModel = viewModel()) {
        val steps = model.stepState.collectAsState()
        // Counting starts once, on first composition, and onDispose stops it when the screen
        // leaves, so the two calls always come as a pair.
        LaunchedEffect(Unit) { startStepCounting(model) }
        DisposableEffect(Unit) {
            onDispose { stopStepCounting(model) }
        }
        Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
            PedometerContent(steps)
        }
    }

    /**
     * Covers characters Kotlin treats as whitespace and also Unicode space separators that
     * Character.isSpaceChar accepts.
     */
    fun isWhitespaceOrSpace(char: Char): Boolean = char.isWhitespace() || Character.isSpaceChar(char)

    @Composable
    fun RoutineCard(data: String, onClickItem: () -> Unit, showLabel: Boolean, routine: List<Any?>, controller: NavController) {
        // An open card switches from white to the secondary color; onClickItem is expected to flip
        // showLabel.
        Box(
            modifier = Modifier
                .padding(10.dp)
                .clip(RoundedCornerShape(10.dp))
                .background(if (showLabel) ThemeColors.secondary else Color.White)
                .clickable { onClickItem() }
        ) {
            Column(modifier = Modifier.fillMaxWidth().padding(10.dp)) {
                Text(text = data, color = Color.Black, fontFamily = AppFonts.main)
                AnimatedRoutineList(showLabel, routine, controller)
            }
        }
    }

    /**
     * Sizes a hash table so minCapacity entries fit under a 0.75 load factor. For example, 2 gives
     * 3 and 12 gives 12/0.75+1 = 17; negatives pass through and values from 2^30 up saturate at
     * Int.MAX_VALUE.
     */
    fun nextCapacity(minCapacity: Int): Int {
        if (minCapacity < 0) return minCapacity
        if (minCapacity < 3) return minCapacity + 1
        if (minCapacity < 1073741824) return (minCapacity / 0.75f + 1.0f).toInt()
        return Int.MAX_VALUE
    }

    @Composable
    fun AnimatedRoutineList(showLabel: Boolean, data: List<Any?>, controller: NavController) {
        val context = LocalContext.current
        val enter = remember { expandVertically(tween(200)) + fadeIn(tween(200)) }
        val exit = remember { shrinkVertically(tween(200)) + fadeOut(tween(200)) }
        AnimatedVisibility(
            visible = showLabel,
            modifier = Modifier.padding(top = 5.dp),
            enter = enter,
            exit = exit
        ) {
            RoutineListContent(showLabel, data, context)
        }
    }

    fun minusElementKey(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext {
        // Removing the element's own key leaves an empty context; any other key leaves the element
        // in place.
        return if (element.key == key) EmptyCoroutineContext else element
    }

    @Composable
    fun StationItem(data: String, onClickItem: () -> Unit, showLabel: Boolean, station: List<Any?>, controller: NavController) {
        Box(
            modifier = Modifier
                .padding(10.dp)
                .clip(RoundedCornerShape(10.dp))
                .background(if (showLabel) ThemeColors.secondary else Color.White)
                .clickable { onClickItem() }
        ) {
            Column(modifier = Modifier.fillMaxWidth().padding(10.dp)) {
                Row {
                    Image(painter = painterResource(R.drawable.location), contentDescription = "", modifier = Modifier.size(30.dp))
                    Spacer(modifier = Modifier.width(10.dp))
                    Text(text = data, color = Color.Black, fontFamily = AppFonts.main)
                }
                AnimatedStationList(showLabel, station, controller)
            }
        }
    }

    fun obtainAttributes(resources: Resources, theme: Resources.Theme?, set: AttributeSet?, attrs: IntArray): TypedArray {
        // Without a theme, only the raw attributes in the set are read; with one, theme styling
        // resolves references, with no default style attribute or resource.
        return if (theme == null) resources.obtainAttributes(set, attrs) else theme.obtainStyledAttributes(set, attrs, 0, 0)
    }

    @Composable
    fun AnimatedStationList(showLabel: Boolean, data: List<Any?>, controller: NavController) {
        val context = LocalContext.current
        val enter = remember { expandVertically(tween(200)) + fadeIn(tween(200)) }
        val exit = remember { shrinkVertically(tween(200)) + fadeOut(tween(200)) }
        AnimatedVisibility(
            visible = showLabel,
            modifier = Modifier.padding(top = 5.dp),
            enter = enter,
            exit = exit
        ) {
            StationListContent(showLabel, data, context)
        }
    }

    fun onPullDistance(edgeEffect: EdgeEffect, deltaDistance: Float, displacement: Float): Float {
        // Below API 31 the pull is applied but the effect cannot report how much it consumed, so
        // the whole delta is returned as consumed.
        if (Build.VERSION.SDK_INT >= 31) return edgeEffect.onPullDistance(deltaDistance, displacement)
        edgeEffect.onPull(deltaDistance, displacement)
        return deltaDistance
    }

    @Composable
    fun WalkieTalkieAnimation(pvUser: String) {
        val transition = rememberInfiniteTransition("Walkie Talkie Animation")
        // Dash of 40 followed by a gap of 30, so one full pattern period is 70.
        val intervals = floatArrayOf(40.0f, 30.0f)
        var total = 0.0f
        for (i in 0 until 2) {
            total += intervals[i]
        }
        // The phase sweeps 0 to 70 linearly every 1000 ms and restarts. That shifts the dashes one
        // full period per second and makes the ring look like it is turning without a jump.
        val phase = transition.animateFloat(
            initialValue = 0.0f,
            targetValue = total,
            animationSpec = infiniteRepeatable(tween(1000, easing = LinearEasing)),
            label = ""
        ).value
        val pathEffect = DashPathEffect(intervals, phase).asComposePathEffect()
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Box(
                modifier = Modifier
                    .size(160.dp)
                    .graphicsLayer { compositingStrategy = CompositingStrategy.Offscreen }
                    .drawBehind { drawDashedRing(pathEffect) },
                contentAlignment = Alignment.Center
            ) {
                Image(
                    painter = painterResource(R.drawable.avatar),
                    contentDescription = "",
                    modifier = Modifier.size(150.dp).clip(CircleShape),
                    contentScale = ContentScale.Crop
                )
            }
            Spacer(modifier = Modifier.height(25.dp))
            Text(
                text = pvUser,
                fontSize = 15.sp,
                fontFamily = AppFonts.alternate,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            Spacer(modifier = Modifier.height(6.dp))
            Box(modifier = Modifier.size(10.dp).background(Color(0xFF005BBB), CircleShape))
        }
    }

    @Throws(JsonParseFailure::class)
    fun parseColorValue(reader: LottieJsonReader, composition: LottieComposition): AnimatableKeyframeValue {
        // Colors are parsed with a scale of 1, since color values must not be scaled by screen
        // density.
        return AnimatableKeyframeValue(KeyframeListParser.parse(reader, composition, 1.0f, ColorValueParser, false), 0)
    }

    fun createSupervisorJob(): CompletableJob = SupervisorJob(null)

    @Throws(JsonParseFailure::class)
    fun parseFloatValue(reader: JsonValueReader, composition: LottieComposition, isDp: Boolean): AnimatableFloatKeyframes {
        // Float keyframes are multiplied by the device density only when isDp is set; otherwise
        // they keep their raw values.
        return AnimatableFloatKeyframes(KeyframeListParser.parse(reader, composition, if (isDp) DisplayScale.dpScale() else 1.0f, FloatValueParser, false), 1)
    }

    @Composable
    fun EventScreen(navController: NavController, model: Envent_ViewModel = viewModel()) {
        val capturedFile = remember { mutableStateOf<Any?>(null) }
        val cameraState = rememberCameraState()
        val torchEnabled = remember { mutableStateOf(false) }
        val isRecording = remember { mutableStateOf(false) }
        val context = LocalContext.current
        val seconds = remember { mutableStateOf(0) }
        // Keyed on the recording flag, so each start or stop cancels the running timer effect and
        // launches a new one with the current state.
        LaunchedEffect(isRecording.value) { runRecordingTimer(isRecording, cameraState, seconds) }
        // The back gesture is intercepted while the screen is shown and routed through
        // handleEventBack, which also gets the recording state and camera.
        BackHandler { handleEventBack(isRecording, navController, cameraState) }
        CameraView(
            cameraState = cameraState,
            captureMode = CaptureMode.Video,
            enableTorch = torchEnabled.value
        ) {
            EventCameraContent(seconds, model, torchEnabled, isRecording, capturedFile, cameraState, context, navController)
        }
    }

    @Throws(JsonParseFailure::class)
    fun parseIntegerValue(reader: LottieJsonReader, composition: LottieComposition): AnimatableKeyframeValue {
        return AnimatableKeyframeValue(KeyframeListParser.parse(reader, composition, 1.0f, IntegerValueParser, false), 2)
    }

    @Composable
    fun DurationText(duration: Int, viewmodel: Envent_ViewModel) {
        val text = remember(duration) {
            // Minutes and leftover seconds are each padded to two digits. For example, 125 gives
            // "02:05" and 6000 gives "100:00", since minutes are not capped.
            String.format("%02d:%02d", TimeUnit.SECONDS.toMinutes(duration.toLong()), duration % 60)
        }
        Text(text = text, color = Color.White, fontFamily = AppFonts.main)
    }

    @Throws(JsonParseFailure::class)
    fun parsePointValue(reader: LottieJsonReader, composition: LottieComposition): AnimatableKeyframeValue {
        // Points always use density scaling, and this is the only keyframe parser here that passes
        // true as the last flag.
        return AnimatableKeyframeValue(KeyframeListParser.parse(reader, composition, DisplayScale.dpScale(), PointValueParser, true), 3)
    }

    @Composable
    fun WalkieTalkieScreen(pvUser: String, navController: NavHostController, model: WalkieTalkiePrivate_ViewModel = viewModel()) {
        val talkState = model.talkState.collectAsState()
        val peerState = model.peerState.collectAsState()
        val tick = remember { mutableIntStateOf(0) }
        // The permission result comes back through onTalkPermissionResult. The request itself is
        // launched once from the effect below, after the launcher is registered.
        val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            onTalkPermissionResult(model, granted)
        }
        LaunchedEffect(Unit) { requestTalkPermission(permissionLauncher) }
        val showExitDialog = remember { mutableStateOf(false) }
        // Everything inside the walkie-talkie content is laid out right to left, whatever the
        // device locale.
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
            WalkieTalkieContent(showExitDialog, navController, peerState, pvUser, talkState, model)
        }
    }

    fun toPorterDuffMode(mode: Int, defaultMode: PorterDuff.Mode?): PorterDuff.Mode? {
        // Only the six listed codes map to a mode; every other value, including negatives, returns
        // defaultMode, which may be null.
        return when (mode) {
            3 -> PorterDuff.Mode.SRC_OVER
            5 -> PorterDuff.Mode.SRC_IN
            9 -> PorterDuff.Mode.SRC_ATOP
            14 -> PorterDuff.Mode.MULTIPLY
            15 -> PorterDuff.Mode.SCREEN
            16 -> PorterDuff.Mode.ADD
            else -> defaultMode
        }
    }

    fun createNavController(context: Context): NavHostController {
        val controller = NavHostController(context)
        val provider = controller.navigatorProvider
        // The graph navigator is given the provider so it can look up the other navigators when it
        // starts nested destinations; composable and dialog destinations are registered right
        // after.
        provider.addNavigator(GraphComposeNavigator(provider))
        provider.addNavigator(ComposeNavigator())
        provider.addNavigator(DialogNavigator())
        return controller
    }

    @Composable
    fun rememberCameraState(): CameraSessionState {
        val context = LocalContext.current
        // The state is created once for this composition and keeps the context seen on the first
        // pass.
        return remember { CameraSessionState(context) }
    }

    fun addSuppressed(cause: Throwable, exception: Throwable) {
        // An exception is never added to itself, because Throwable.addSuppressed rejects
        // self-suppression with an IllegalArgumentException.
        if (cause !== exception) {
            val sdkVersion = ApiVersion.sdkInt
            // When the reported SDK level is below 19, the reflective handle is used instead and
            // the call quietly does nothing if that handle is null; an unknown SDK level takes the
            // direct call.
            if (sdkVersion != null && sdkVersion < 19) {
                SuppressedMethod.addSuppressed?.invoke(cause, exception)
            } else {
                cause.addSuppressed(exception)
            }
        }
    }

    fun resolveColorAttr(context: Context, colorAttributeRes: Int, defaultColor: Int): Int {
        val value = AttributeResolver.resolve(colorAttributeRes, context)
        // The integer data is trusted only for type 16 and the color range 28..31. Any other type,
        // or an attribute that does not resolve, yields defaultColor.
        return if (value != null && (value.type == 16 || value.type in 28..31)) value.data else defaultColor
    }

    /**
     * Writes count question marks separated by commas, for example 3 gives "?,?,?". A count of
     * zero or less writes nothing.
     */
    fun appendPlaceholders(builder: StringBuilder, count: Int) {
        for (i in 0 until count) {
            builder.append("?")
            if (i < count - 1) {
                builder.append(",")
            }
        }
    }

    fun resolveMotionEasing(context: Context, motionEasingAttr: Int, fallbackInterpolator: Interpolator): TimeInterpolator {
        val value = TypedValue()
        // A theme without the attribute gets the fallback interpolator.
        if (!context.theme.resolveAttribute(motionEasingAttr, value, true)) return fallbackInterpolator

        if (value.type != 3) {
            throw IllegalArgumentException("Motion easing theme attribute must be an @interpolator resource for ?attr/motionEasing*Interpolator attributes or a string for ?attr/motionEasing* attributes.")
        }
        val string = value.string.toString()
        if (!isFunctionCall(string, "cubic-bezier") && !isFunctionCall(string, "path")) {
            // Strings that are not in cubic-bezier or path form are taken as an interpolator
            // resource and loaded by the resolved id.
            return AnimationUtils.loadInterpolator(context, value.resourceId)
        }
        val interpolator: Interpolator
        if (isFunctionCall(string, "cubic-bezier")) {
            // 13 is the length of "cubic-bezier(". For example, "cubic-bezier(0.4,0,0.2,1)" splits
            // into "0.4", "0", "0.2" and "1", and each must lie within 0 to 1.
            val params = Pattern.compile(",").split(string.substring(13, string.length - 1))
            if (params.size != 4) throw IllegalArgumentException("Motion easing theme attribute must have 4 control points if using bezier curve format; instead got: ${params.size}")
            interpolator = PathInterpolators.createCubic(
                parseControlPoint(0, params),
                parseControlPoint(1, params),
                parseControlPoint(2, params),
                parseControlPoint(3, params)
            )
        } else {
            if (!isFunctionCall(string, "path")) throw IllegalArgumentException("Invalid motion easing type: $string")
            // 5 is the length of "path(". The text inside the parentheses is parsed as path data,
            // and the interpolator follows that path.
            interpolator = PathInterpolators.createFromPath(PathDataParser.createPath(string.substring(5, string.length - 1)))
        }
        return interpolator
    }

    fun buffer(flow: Flow<Any?>, capacity: Int): Flow<Any?> {
        var bufferCapacity = capacity
        var overflow = BufferOverflow.SUSPEND
        // Only 0 and above, -2 (BUFFERED) or -1 (CONFLATED) are allowed; for example, -3 throws
        // IllegalArgumentException.
        require(bufferCapacity >= 0 || bufferCapacity == -2 || bufferCapacity == -1) {
            "Buffer size should be non-negative, BUFFERED, or CONFLATED, but was $bufferCapacity"
        }
        // CONFLATED becomes a zero-size buffer that drops the oldest value, so buffer(flow, -1)
        // fuses as capacity 0 with DROP_OLDEST.
        if (bufferCapacity == -1) {
            overflow = BufferOverflow.DROP_OLDEST
            bufferCapacity = 0
        }
        // A fusible flow merges the new buffer settings into itself, which avoids stacking a
        // second channel; any other flow is wrapped once.
        return if (flow is FusibleSource) {
            flow.fuse(capacity = bufferCapacity, onBufferOverflow = overflow)
        } else {
            OperatorChannelFlow(flow, capacity = bufferCapacity, onBufferOverflow = overflow)
        }
    }

    fun setLifecycleOwner(view: View, owner: LifecycleOwner?) {
        // Counterpart of findLifecycleOwner; a null owner clears the tag, so lookups from this
        // view continue to its ancestors.
        view.setTag(LifecycleR.id.view_tree_lifecycle_owner, owner)
    }
}
