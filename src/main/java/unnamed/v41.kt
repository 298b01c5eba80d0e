/*
 * Drives one drag gesture inside a pointer-input block. It waits for a press, optionally waits
 * until movement passes the touch slop, then streams movement to the callbacks until the pointer
 * lifts or the gesture is cancelled. awaitSlopOrCancellation finds the slop crossing and stores
 * the leftover movement in offset, which run passes to onMove and onUpdate. awaitDragEnd and
 * awaitDragOrUp then report further movement. When the tracked finger lifts, tracking moves to
 * another pressed pointer if there is one. onFling receives the final up change, while onEnd runs
 * when the drag is cancelled instead.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.input.pointer.positionChangeIgnoreConsumed
import kotlin.math.abs
import kotlin.math.sign

internal class SwipeFlingHandler(
    private val shouldSuspend: () -> Boolean,
    private val orientation: Orientation?,
    private val onMove: (down: PointerInputChange, drag: PointerInputChange, overSlop: Offset) -> Unit,
    private val onUpdate: (change: PointerInputChange, dragAmount: Offset) -> Unit,
    private val onEnd: () -> Unit,
    private val onFling: (change: PointerInputChange) -> Unit,
) {

    // Movement left over after the touch slop was crossed
    private var offset: Offset = Offset.Zero

    suspend fun run(scope: AwaitPointerEventScope) {
        // The press is first seen in the Initial pass, before child handlers, so that when
        // shouldSuspend is false, consuming it claims the gesture at once and skips the slop wait.
        val initialDown = scope.awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
        val awaitTouchSlop = shouldSuspend()
        if (!awaitTouchSlop) {
            initialDown.consume()
        }
        // The same press is awaited again in the Main pass, after children have had their turn;
        // this is the down reported to onMove.
        val down = scope.awaitFirstDown(requireUnconsumed = false)
        var drag: PointerInputChange?
        offset = Offset.Zero
        if (awaitTouchSlop) {
            do {
                drag = awaitSlopOrCancellation(scope, down)
            } while (drag != null && !drag.isConsumed)
        } else {
            // Without slop waiting, the initial down itself starts the drag, with offset left at
            // zero.
            drag = initialDown
        }
        // A cancelled slop wait ends the gesture before any callback runs.
        if (drag == null) {
            return
        }
        // onMove gets the press, the change that crossed the slop and the leftover; onUpdate then
        // reports that leftover as the first movement.
        onMove(down, drag, offset)
        onUpdate(drag, offset)

        val upEvent = awaitDragEnd(scope, drag.id)

        // A null result means the drag was cancelled rather than lifted, so there is nothing to
        // fling.
        if (upEvent == null) {
            onEnd()
        } else {
            onFling(upEvent)
        }
    }

    // Waits until the pointer moved past the touch slop; null when the gesture was cancelled
    private suspend fun awaitSlopOrCancellation(
        scope: AwaitPointerEventScope,
        down: PointerInputChange,
    ): PointerInputChange? {
        // If the press already ended in the current event, there is nothing to wait for.
        if (scope.currentEvent.isPointerUp(down.id)) {
            return null
        }
        // Mouse pointers use the touch slop scaled by mouseToTouchSlopRatio.
        val touchSlop = if (down.type == PointerType.Mouse) {
            scope.viewConfiguration.touchSlop * mouseToTouchSlopRatio
        } else {
            scope.viewConfiguration.touchSlop
        }
        var pointer = down.id
        // Accumulates movement since the press; when its orientation is set, the slop is measured
        // along that axis only.
        val slopTracker = TouchSlopTracker(orientation)
        while (true) {
            val event = scope.awaitPointerEvent(PointerEventPass.Main)
            val dragEvent = event.changes.firstOrNull { it.id == pointer } ?: return null
            if (dragEvent.isConsumed) {
                return null
            }
            // If the tracked pointer lifts, tracking moves to another pressed pointer; with none
            // left, the gesture is cancelled.
            if (dragEvent.changedToUpIgnoreConsumed()) {
                val otherDown = event.changes.firstOrNull { it.pressed } ?: return null
                pointer = otherDown.id
            } else {
                slopTracker.totalPositionChange =
                    slopTracker.totalPositionChange + (dragEvent.position - dragEvent.previousPosition)
                val total = slopTracker.totalPositionChange
                val lockedOrientation = slopTracker.orientation
                // Example with slop 8: with no axis, total (6,8) has distance 10, leaving (6,8) -
                // (0.6,0.8)*8 = (1.2,1.6); locked horizontal with total (-12,3), the main axis
                // gives -12 - (-1)*8 = -4, leaving (-4,3).
                val inDirection = if (lockedOrientation == null) {
                    total.getDistance()
                } else {
                    abs(if (lockedOrientation == Orientation.Horizontal) total.x else total.y)
                }
                val postSlopOffset: Offset? = if (inDirection >= touchSlop) {
                    if (lockedOrientation == null) {
                        total - (total / total.getDistance()) * touchSlop
                    } else {
                        val mainAxis = if (lockedOrientation == Orientation.Horizontal) total.x else total.y
                        val mainAxisChange = mainAxis - sign(mainAxis) * touchSlop
                        val crossAxisChange = if (lockedOrientation == Orientation.Horizontal) total.y else total.x
                        if (lockedOrientation == Orientation.Horizontal) {
                            Offset(mainAxisChange, crossAxisChange)
                        } else {
                            Offset(crossAxisChange, mainAxisChange)
                        }
                    }
                } else {
                    null
                }
                // Below the slop, it waits for the Final pass of the same event to see whether
                // another handler consumed it, and gives up if so.
                if (postSlopOffset == null) {
                    scope.awaitPointerEvent(PointerEventPass.Final)
                    if (dragEvent.isConsumed) {
                        return null
                    }
                } else {
                    // Crossing the slop claims the change and stores the leftover in offset for
                    // run.
                    dragEvent.consume()
                    offset = postSlopOffset
                    if (dragEvent.isConsumed) {
                        return dragEvent
                    }
                    slopTracker.totalPositionChange = Offset.Zero
                }
            }
        }
    }

    // Reports drag movement until the pointer goes up (returned) or the drag is cancelled (null)
    private suspend fun awaitDragEnd(
        scope: AwaitPointerEventScope,
        pointerId: PointerId,
    ): PointerInputChange? {
        if (scope.currentEvent.isPointerUp(pointerId)) {
            return null
        }
        var pointer = pointerId
        while (true) {
            // Null here means the tracked pointer vanished from the event, which counts as a
            // cancel.
            val change = awaitDragOrUp(scope, pointer) ?: return null
            // A change consumed by another handler cancels the drag.
            if (change.isConsumed) {
                return null
            }
            if (change.changedToUpIgnoreConsumed()) {
                return change
            }
            // Each movement goes to onUpdate and is consumed so that other handlers ignore it;
            // pointer follows the returned id, which may be a different finger after a switch.
            onUpdate(change, change.positionChange())
            change.consume()
            pointer = change.id
        }
    }

    private suspend fun awaitDragOrUp(
        scope: AwaitPointerEventScope,
        pointerId: PointerId,
    ): PointerInputChange? {
        var pointer = pointerId
        while (true) {
            val event = scope.awaitPointerEvent(PointerEventPass.Main)
            val dragEvent = event.changes.firstOrNull { it.id == pointer } ?: return null
            if (dragEvent.changedToUpIgnoreConsumed()) {
                // An up is returned only when no other pointer is still pressed; otherwise
                // tracking continues with that pointer.
                val otherDown = event.changes.firstOrNull { it.pressed } ?: return dragEvent
                pointer = otherDown.id
            } else {
                // Movement is read even if already consumed; awaitDragEnd decides what consumption
                // means.
                val positionChange = dragEvent.positionChangeIgnoreConsumed()
                // Motion is measured along the configured axis, so a purely vertical move under
                // Horizontal gives 0 and is skipped without reaching onUpdate.
                val motionChange = if (orientation == null) {
                    positionChange.getDistance()
                } else if (orientation == Orientation.Vertical) {
                    positionChange.y
                } else {
                    positionChange.x
                }
                if (motionChange != 0f) {
                    return dragEvent
                }
            }
        }
    }
}
