/*
 * Animates a swipe state's offset to the anchor position of a given value, starting from the
 * current offset at the given velocity.
 */
package unnamed

import kotlin.jvm.internal.Ref.FloatRef as FloatBox

suspend fun animateFloatTo(
    scope: StateHolder,
    anchors: AnchorMap,
    value: Any?,
    state: SwipeState,
    velocity: Float
) {
    val target = anchors.positionOf(value)
    // NaN means the value has no anchor, so nothing is animated.
    if (target.isNaN()) return

    val initial = FloatBox().apply {
        // A NaN offset is treated as 0.
        element = state.offset.currentValue().let { if (it.isNaN()) 0f else it }
    }
    FloatAnimations.animate(
        initial.element,
        target,
        velocity,
        state.animationSpec,
        FloatPairSetter(scope, initial, 0)
    )
}
