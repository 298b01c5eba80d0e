package unnamed

internal class KeyedFlowCollector(private val owner: KeyedStore) {
    suspend fun collect(collector: DataCollector) {
        val store = owner
        val key = store.valueKey
        // Index nine is the delegated property backing this store's value data.
        val property = KeyedStore.delegatedProperties[9]
        val data = store.storeDelegate.getValue(store.context, property).source.asFlow()
        val flow = KeyedValueFlow(data, key, 6)
        FlowOperations.emitAll(flow, collector)
    }
}
