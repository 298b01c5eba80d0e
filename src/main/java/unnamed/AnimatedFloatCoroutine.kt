package unnamed

internal suspend fun AnimatedFloatCoroutine(
    scope: DragOffsetScope,
    anchors: DraggableAnchors,
    target: Any?, // anchor where the value should end
    state: DraggableAnchorState,
    velocity: Float,
) {
    val targetOffset = anchors.positionOf(target) // pixel offset of the target anchor

    // For a target with no position, no animation runs.
    if (!targetOffset.isNaN()) {
        // A NaN current offset makes the animation start from 0.
        var previous = if (state.offsetState.currentValue().isNaN()) 0f else state.offsetState.currentValue()
        animate(previous, targetOffset, velocity, state.animationSpec) { value, speed ->
            scope.dragTo(value, speed)
            previous = value
        }
    }
}
