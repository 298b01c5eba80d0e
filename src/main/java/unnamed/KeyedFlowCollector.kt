/*
 * Builds a KeyedValueFlow from the store's admin data and key, then forwards all of its values to
 * the collector.
 */
package unnamed

internal class KeyedFlowCollector(private val owner: KeyedStore) {
    suspend fun collect(collector: DataCollector) {
        val store = owner
        val key = store.isAdminKey
        val data = with(store) { context.dataIsAdmin }.data
        val flow = KeyedValueFlow(data, key, 6)
        FlowOperations.emitAll(flow, collector)
    }
}
