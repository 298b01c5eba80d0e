/*
 * Drives a DragStateImpl when visibility changes. If wasVisible and visible are set while
 * visibleState still holds false, it first snaps the state. It then stores wasVisible in
 * visibleState, and when wasVisible is true it starts an animation from the current index and
 * progress. Both steps run through state.mutator at default priority, so they are mutations of the
 * same state.
 */
package unnamed

suspend fun AnimatedVisibilityUpdate(
    wasVisible: Boolean, visible: Boolean, state: DragState, bounds: TargetValue,
    modifierPriority : Int, itemPositions: Boolean, leftSpacing: Float, topSpacing: MotionSpec,
    target: Boolean, visibleState: MutableLiveState
) {
    if (wasVisible && !(visibleState.value as Boolean) && visible) {
        val s = (state as DragStateImpl).currentTarget.value as TargetValue?
        Checks.ensure(state.anchorsState.value)
        val scrollOffset = (state.offsetState.value as Number).toFloat()
        // Evaluates to 1f exactly when the offset is negative, whatever s is; for example, offset
        // -3 gives 1f and offset 0 gives 0f.
        val leftSpacing =
            if (scrollOffset < 0 && s == null || (s != null && scrollOffset < 0)) 1f else 0f
        val target = state.currentTarget.value as TargetValue?
        val finished = leftSpacing == (state.progressState.value as Number).toFloat()
        ScopeUtils.runScoped(
            MutateBlock(
                MutationPriority.Default,
                state.mutator,
                SnapBlock(state, target, leftSpacing, 1, !finished, null),
                null
            )
        )
    }
    // This is written before the early return, so the next call sees this call's wasVisible even
    // when no animation starts.
    visibleState.value = wasVisible
    if (!wasVisible) {
        return
    }
    val s = state as DragStateImpl
    val progress = (s.progressState.value as Number).toFloat()
    val index = s.currentIndex()
    ScopeUtils.runScoped(
        MutateBlock(
            MutationPriority.Default,
            s.mutator,
            AnimateBlock(
                s,
                index,
                modifierPriority,
                itemPositions,
                leftSpacing,
                bounds,
                progress,
                target,
                false,
                topSpacing,
                null
            ),
            null
        )
    )

}
