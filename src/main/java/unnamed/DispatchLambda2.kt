/*
 * Implements many unrelated two-argument callbacks in one class: caseId is fixed at construction
 * and picks the behaviour, and captured holds the one object that behaviour works on. invoke is
 * the entry point. It handles most cases inline and sends composable cases to compose,
 * snapshot-apply cases to onApplied and alignment cases to alignOffset, and each of these switches
 * on the same caseId again. Each branch casts captured and the arguments without checking, so a
 * caseId paired with a captured value of the wrong type fails with ClassCastException.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.paging.LoadType as LoadDirection
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as ComposerImpl
import unnamed.AppStringIds as StringIds
import unnamed.FontFamilies as AppFonts
import unnamed.VectorIconComposables as IconComposable
import androidx.compose.runtime.MovableContent
import androidx.compose.foundation.layout.BoxScope as AlignScope
import androidx.compose.animation.EnterExitState as TransitionPhase
import androidx.compose.runtime.snapshots.Snapshot as SnapshotRef
import androidx.compose.ui.input.pointer.PointerInputChange as PointerChange
import androidx.compose.ui.Modifier.Element as ModifierElement
import androidx.compose.ui.graphics.Canvas as DrawCanvas
import androidx.compose.ui.graphics.layer.GraphicsLayer as DrawLayer
import androidx.compose.ui.BiasAlignment.Vertical as BiasVerticalAlignment

import android.content.Context
import android.graphics.RectF
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import com.draronex.pasbanguard.viewmodel.Authentication.Login_ViewModel
import kotlin.coroutines.Continuation
import androidx.compose.ui.materialize
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment.Horizontal as HorizontalAlignment
import androidx.compose.ui.unit.LayoutDirection as LayoutDir

class DispatchLambda2(val captured: Any?, val caseId: Int) : LambdaBase(2), ComposeFunction {

    /**
     * Reached from invoke cases 8, 14, 17 and 18; case 18 and any other id not listed fall to
     * LoginButtonLabel, which gets the same composer and changed flags.
     */
    fun compose(composer: Composer, changed: Int) {
        val modifier = Modifier
        when (caseId) {
            8 -> {
                // When the low two bits of changed equal 2 and the composer is skipping, the whole
                // group is skipped and nothing is emitted; for example changed = 6 gives 6 and 3 =
                // 2.
                if ((changed and 3) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val content = captured as MovableContent<Any?>
                val impl = composer as ComposerImpl
                impl.insertMovableContent(content, Unit)
            }
            14 -> {
                if ((changed and 3) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                (captured as ComposableContent).invoke(composer, 0)
            }
            17 -> {
                // This case masks with 0xb, which also takes bit 3, so changed = 2 can skip while
                // changed = 10 gives 10 and 0xb = 10 and always recomposes.
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // captured serves as the box scope for align; the modifier gets 10 as its first
                // padding value, is sized to 22, is then aligned by StaticRefs.iconAlignment, and
                // the icon has an empty content description.
                IconComposable.icon(
                    KotlinHelpers.iconImage(), "",
                    (captured as AlignScope).align(
                        ModifierCalls.size(
                            ModifierCalls.padding(modifier, 10f, 0.0f, 0.0f, 0.0f, 14), 22f
                        ),
                        StaticRefs.iconAlignment
                    ),
                    Palette.foreground, composer, 3120, 0
                )
            }
            else -> LoginButtonLabel(captured).compose(composer, changed)
        }
    }

    fun onApplied(set: Set<*>) {
        when (caseId) {
            9 -> {
                val scheduler = captured as RecomposeScheduler
                var continuation: Continuation<Unit>? = null
                synchronized(scheduler.stateLock) {
                    // Changes are recorded only while the scheduler state compares at least Idle;
                    // otherwise the set is dropped and continuation stays null, so nothing is
                    // resumed.
                    if ((scheduler.stateFlow.value as SchedulerState) >= SchedulerState.Idle) {
                        val invalidations = scheduler.snapshotInvalidations
                        if (set is SetWrapper) {
                            val objectSet = set.set
                            val elements = objectSet.elements
                            val metadata = objectSet.metadata
                            // The last metadata word is never scanned, and with fewer than two
                            // words lastIndex is negative so no element is visited.
                            val lastIndex = metadata.size - 2
                            if (lastIndex >= 0) {
                                var i = 0
                                // Each metadata word describes eight slots; a byte below 0x80 marks a full slot.
                                while (true) {
                                    var word = metadata[i]
                                    // The mask test fails only when every byte has its top bit set
                                    // and its lowest bit clear, so a word where no byte could be a
                                    // full slot is skipped without the inner loop.
                                    if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                        // count is 8 for every word except the last scanned one,
                                        // where it is 7: with lastIndex = 3, i = 3 gives inv(0) =
                                        // -1, whose sign bit makes the shift 1, while i = 1 gives
                                        // inv(-2) = 1 and a shift of 0.
                                        val count = 8 - ((i - lastIndex).inv() ushr 31)
                                        for (j in 0 until count) {
                                            if ((word and 0xffL) < 128L) {
                                                // Slot j of word i maps to element i * 8 + j, so
                                                // byte 5 of word 2 is element 21.
                                                val element = elements[(i shl 3) + j]
                                                // Elements that are not TrackedStateObject are
                                                // always added; tracked ones only when isReadIn(1)
                                                // is true.
                                                if (element !is TrackedStateObject || element.isReadIn(1)) {
                                                    invalidations.add(element)
                                                }
                                            }
                                            word = word shr 8
                                        }
                                        if (count != 8) {
                                            break
                                        }
                                    }
                                    if (i == lastIndex) {
                                        break
                                    }
                                    i++
                                }
                            }
                        } else {
                            for (element in set) {
                                if (element is TrackedStateObject && !element.isReadIn(1)) {
                                    continue
                                }
                                invalidations.add(element)
                            }
                        }
                        // deriveStateLocked is called while stateLock is held; the continuation it
                        // returns, if any, is resumed only after the synchronized block exits, so
                        // the resumed code never runs under the lock.
                        continuation = scheduler.deriveStateLocked()
                    }
                }
                continuation?.resumeWith(Result.success(Unit))
            }
            10 -> {
                if (set is SetWrapper) {
                    val objectSet = set.set
                    val elements = objectSet.elements
                    val metadata = objectSet.metadata
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var i = 0
                        // Same slot walk as above: stop at the first element that was read in this phase.
                        while (true) {
                            var word = metadata[i]
                            if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                val count = 8 - ((i - lastIndex).inv() ushr 31)
                                for (j in 0 until count) {
                                    if ((word and 0xffL) < 128L) {
                                        val element = elements[(i shl 3) + j]
                                        // The first qualifying element triggers applyChanges with
                                        // the whole set, so it is called at most once per
                                        // notification; this case filters with isReadIn(4).
                                        if (element !is TrackedStateObject || element.isReadIn(4)) {
                                            (captured as ChangeSink).applyChanges(set)
                                            return
                                        }
                                    }
                                    word = word shr 8
                                }
                                if (count != 8) {
                                    return
                                }
                            }
                            if (i == lastIndex) {
                                return
                            }
                            i++
                        }
                    }
                    return
                }
                if (set.any { it !is TrackedStateObject || it.isReadIn(4) }) {
                    (captured as ChangeSink).applyChanges(set)
                }
            }
            else -> {
                val observer = captured as SnapshotChangeObserver
                while (true) {
                    val pending = observer.pendingChanges
                    val old = pending.get()
                    // The pending value grows by shape: nothing becomes the set itself, one set A
                    // plus B becomes [A, B], and a list [A, B] plus C becomes [A, B, C]; any other
                    // stored value fails.
                    val merged: Any? = when (old) {
                        null -> set
                        is Set<*> -> listOf(old, set)
                        is List<*> -> old + listOf(set)
                        else -> RuntimeErrors.fail("Unexpected notification")
                    }
                    // The compare-and-set is retried while the reference still holds old; once
                    // another thread has changed it, the outer loop recomputes merged from the new
                    // value, so no set is lost.
                    do {
                        if (pending.compareAndSet(old, merged)) {
                            // Only when drainChanges returns true is an ObserverCallback handed to
                            // the observer's executor; either way the method returns once the set
                            // is stored.
                            if (SnapshotChangeObserver.drainChanges(observer)) {
                                observer.executor.invoke(ObserverCallback(observer, 19))
                            }
                            return
                        }
                    } while (pending.get() === old)
                }
            }
        }
    }

    /**
     * Horizontal alignment uses the high 32 bits of size and vertical alignment the low 32 bits.
     * Cases 2 and 3 use vertical and two-dimensional alignment, and any other id uses horizontal
     * alignment. The axis that is not aligned is 0.
     */
    fun alignOffset(size: Long, layoutDirection: LayoutDir): Long = when (caseId) {
        // For a size with 100 in the high half and 40 in the low half, this case aligns within 40
        // and returns an offset with x = 0.
        2 -> OffsetPacking.pack(0, (captured as BiasVerticalAlignment).align(0, (size and 0xffffffffL).toInt()))
        3 -> (captured as Alignment2D).align(0L, size, layoutDirection)
        else -> OffsetPacking.pack((captured as HorizontalAlignment).align(0, (size shr 32).toInt(), layoutDirection), 0)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? = when (caseId) {
        0 -> {
            val current = p1 as TransitionPhase
            val target = p2 as TransitionPhase
            val postExit = TransitionPhase.PostExit
            // True only when both current and target are PostExit and the captured exit spec's
            // hold flag is false.
            current == postExit && target == postExit && !(captured as ExitTransitionSpec).data.hold
        }
        1 -> {
            val dx = (p1 as Number).toFloat()
            val dy = (p2 as Number).toFloat()
            val the10kscrollable12 = captured as ScrollableNode
            CoroutineBuilders.launch(
                the10kscrollable12.coroutineScope(),
                block = ScrollByLambda(the10kscrollable12, dx, dy, null)
            )
            true
        }
        2 -> PackedOffset(alignOffset((p1 as PackedSize).packedValue, p2 as LayoutDir))
        3 -> PackedOffset(alignOffset((p1 as PackedSize).packedValue, p2 as LayoutDir))
        4 -> PackedOffset(alignOffset((p1 as PackedSize).packedValue, p2 as LayoutDir))
        5 -> {
            p1 as MeasureContext
            (p2 as Number).toLong()
            CapturedChecks.verify(captured)
            DefaultValues.instance
            null
        }
        6 -> {
            val composer = p1 as Composer
            (p2 as Number).toInt()
            val impl = composer as ComposerImpl
            impl.startReplaceGroup(-1451087197)
            val text = captured as ResourceText
            // Reading LocalConfiguration, though its value is unused, makes this composition
            // depend on it, so a configuration change re-runs the resource lookup below.
            impl.consume(LocalConfiguration)
            val string = (impl.consume(LocalContext) as Context).resources.getString(text.resId)
            impl.endReplaceGroup()
            string
        }
        7 -> {
            p1 as PointerChange
            val dragAmount = (p2 as PackedVector).packedValue
            (captured as DragHandler).onDrag(dragAmount)
            Unit
        }
        8 -> {
            compose(p1 as Composer, (p2 as Number).toInt())
            Unit
        }
        9 -> {
            val set = p1 as Set<*>
            p2 as SnapshotRef
            onApplied(set)
            Unit
        }
        10 -> {
            val set = p1 as Set<*>
            p2 as SnapshotRef
            onApplied(set)
            Unit
        }
        11 -> {
            val set = p1 as Set<*>
            p2 as SnapshotRef
            onApplied(set)
            Unit
        }
        12 -> {
            val modifier = p1 as Modifier
            var element: Modifier = p2 as ModifierElement
            // A ComposedModifier is expanded by running its factory with the captured composer and
            // then materialized, so composed elements it produces are resolved too; other elements
            // are appended as they are.
            if (element is ComposedModifier) {
                val factory = element.factory as Modifier.(Composer, Int) -> Modifier
                val composer = captured as Composer
                element = composer.materialize(factory(Modifier, composer, 0))
            }
            modifier.then(element)
        }
        13 -> {
            val canvas = p1 as DrawCanvas
            val layer = p2 as DrawLayer
            val the10kscrollable42 = captured as LayoutCoordinator
            if (the10kscrollable42.layoutNode.isAttached) {
                val snapshotObserver =
                    (OwnerLookup.requireOwner(the10kscrollable42.layoutNode) as ComposeHostView).snapshotObserver
                LayoutCoordinator.sharedGraphicsState
                // Reads made by the drawing lambda are observed with the coordinator as scope, so
                // a later change to them calls CoordinatorCallbacks.onLayerChange for that
                // coordinator.
                snapshotObserver.observeReads(
                    the10kscrollable42,
                    CoordinatorCallbacks.onLayerChange,
                    CoordinatorLambda(the10kscrollable42, canvas, layer, 5)
                )
                the10kscrollable42.layerDrawSkipped = false
            } else {
                the10kscrollable42.layerDrawSkipped = true
            }
            Unit
        }
        14 -> {
            compose(p1 as Composer, (p2 as Number).toInt())
            Unit
        }
        15 -> {
            val first = p1 as RectF
            val second = p2 as RectF
            val matcher = captured as RectMatcher
            val rect = androidx.compose.ui.graphics.a.z(first)
            val otherRect = androidx.compose.ui.graphics.a.z(second)
            // The matcher's own caseId picks the test: 20 checks whether the two rectangles
            // overlap, and any other value checks whether the second contains the centre of the
            // first.
            when ((matcher as SelectorLambda).caseId) {
                20 -> rect.overlaps(otherRect)
                else -> otherRect.contains(rect.center())
            }
        }
        16 -> {
            val prependHint = p1 as HintState
            val appendHint = p2 as HintState
            val hint = captured as ViewportHint
            // The prepend and append holders are checked independently, so one hint can replace
            // either, both or neither; each holder that is replaced also offers the hint to its
            // flow.
            if (HintRules.shouldReplace(hint, prependHint.hint, LoadDirection.PREPEND)) {
                prependHint.hint = hint
                prependHint.flow.offer(hint)
            }
            if (HintRules.shouldReplace(hint, appendHint.hint, LoadDirection.APPEND)) {
                appendHint.hint = hint
                appendHint.flow.offer(hint)
            }
            Unit
        }
        17 -> {
            compose(p1 as Composer, (p2 as Number).toInt())
            Unit
        }
        18 -> {
            compose(p1 as Composer, (p2 as Number).toInt())
            Unit
        }
        else -> {
            // The remaining case takes a running count and one element of the emitting coroutine's
            // context, and compares that element with the one under the same key in the collecting
            // context.
            val count = (p1 as Number).toInt()
            val element = p2 as ContextElement
            val key = element.key
            val collectElement = (captured as FlowContextChecker).collectContext.get(key)
            if (key === StaticRefs.jobKey) {
                val collectJob = collectElement as JobNode?
                var emissionParent: JobNode? = null
                // Walk up from the emitting job, skipping scoped coroutines, to find its real parent.
                var job: JobNode? = element as JobNode?
                while (job != null) {
                    // The walk stops at collectJob itself or at the first ancestor that is not a
                    // ScopedCoroutine; if the chain ends first, emissionParent stays null.
                    if (job === collectJob || job !is ScopedCoroutine) {
                        emissionParent = job
                        break
                    }
                    job = job.parent
                }
                // For example, when the collecting context has no job, an emitting job that is not
                // a ScopedCoroutine becomes emissionParent, so the check throws.
                if (emissionParent !== collectJob) {
                    throw IllegalStateException(
                        "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " +
                            emissionParent + ", expected child of " + collectJob +
                            ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                    )
                }
                if (collectJob != null) count + 1 else count
            } else {
                // Any other element must be the same instance as the collecting context's; a
                // mismatch yields Int.MIN_VALUE in place of a count.
                if (element !== collectElement) Int.MIN_VALUE else count + 1
            }
        }
    }
}
