/*
 * Animates an anchored-drag offset to the pixel position of a target anchor, passing each frame's
 * value and speed to the drag scope's dragTo; a target without a position leaves the offset
 * unchanged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import androidx.compose.animation.core.animate
import androidx.compose.material3.internal.AnchoredDraggableState
import androidx.compose.material3.internal.DraggableAnchors
import androidx.compose.material3.internal.AnchoredDragScope as DragOffsetScope

internal suspend fun AnimatedFloatCoroutine(
    scope: DragOffsetScope,
    anchors: DraggableAnchors<Any?>,
    target: Any?, // anchor where the value should end
    state: AnchoredDraggableState<Any?>,
    velocity: Float,
) {
    val targetOffset = anchors.positionOf(target) // pixel offset of the target anchor

    if (!targetOffset.isNaN()) {
        // An offset that is not set yet (NaN) starts the animation from 0.
        var previous = if (state.offset.isNaN()) 0f else state.offset
        animate(previous, targetOffset, velocity, state.animationSpec) { value, speed ->
            scope.dragTo(value, speed)
            previous = value
        }
    }
}
