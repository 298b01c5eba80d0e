package unnamed

class KeyedFlowLambda(val store: CoroutineDispatchers) {
    suspend fun invoke(collector: ValueCollector) {
        val key = store.preferenceKey
        val property = CoroutineDispatchers.delegatedProperties[13]
        val action = store.keyedStore.resolve(store.context, property).source.dataFlow()
        // The keyed flow wraps the store's data flow with this store's preference key.
        val wrapped = KeyedValueFlow(action, key, 8)
        FlowOps.forwardTo(wrapped, collector)
    }
}
