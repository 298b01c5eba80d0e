/*
 * Collects a scope by running one FlowCollectLatch through ComposeRow. The latch gets the owner
 * and a single SharedState, so the collect step, the state step and the update step all share that
 * state.
 */
package unnamed

class FlowCollectCoroutine(
    private val owner: FlowOwner,
) {
    suspend fun invoke(value: CollectScope) {
        val state = SharedState()
        ComposeRow.run(
            FlowCollectLatch(
                owner,
                value,
                FlowCollectStep(owner, state),
                StateStep(2, state, owner),
                OwnerStep(owner, 0),
                OwnerStep(owner, 1),
                StateUpdateStep(owner, state),
                null,
            )
        )
    }
}
