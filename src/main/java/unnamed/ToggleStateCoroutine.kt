/*
 * Restarts a transition toward target: it stops running animations, resets time and fraction, and
 * points the track and holder at target. For a target that matches neither known state, it waits
 * in awaitTargetChange before finishing the track.
 */
package unnamed

suspend fun ToggleStateCoroutine(owner: TransitionStateHolder, target: Any?, slot: TransitionTrack) {
    owner.endAnimations()
    owner.lastFrameTime = Long.MIN_VALUE
    owner.setFraction(0f)
    val currentState = owner.current.value
    val isAnimatingOut = target == currentState
    val prevTarget = owner.targetState
    // Marker value depends on which known state the new target matches
    val targetSegment: Float = if (isAnimatingOut) -4f else if (target == prevTarget.value) -5f else -3f
    slot.updateTarget(target)
    slot.setPlayTime(0L)
    prevTarget.value = target
    owner.setFraction(0f)
    owner.setCurrent(target)
    slot.resetFraction(targetSegment)
    if (targetSegment == -3f) TransitionStateHolder.awaitTargetChange(owner)
    slot.finish()
}
