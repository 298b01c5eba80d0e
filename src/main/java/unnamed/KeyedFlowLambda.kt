/*
 * Collects the store's location-accuracy data, wrapped with its accuracy key in a KeyedValueFlow,
 * into the given collector.
 */
package unnamed

class KeyedFlowLambda(val store: CoroutineDispatchers) {
    suspend fun invoke(collector: ValueCollector) {
        val key = store.locationAccuracyKey
        val action = with(store) { context.dataLocationAccuracy }.data
        val wrapped = KeyedValueFlow(action, key, 8)
        FlowOps.forwardTo(wrapped, collector)
    }
}
