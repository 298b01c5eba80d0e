/*
 * Passes a StoreUpdater wrapping the store to the flow's collectLatest.
 */
package unnamed

class FlowCollectContinuation(
    private val store: StateTrackingNode,
) {
    suspend operator fun invoke(value: ValueFlow) {
        value.collectLatest(StoreUpdater(store))
    }
}
