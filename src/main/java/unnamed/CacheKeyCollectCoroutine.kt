package unnamed

class CacheKeyCollectCoroutine(
    val container: AppContainer
) {
    /**
     * Emits the fourth delegated data store's data, mapped by urlKey, into collector.
     */
    suspend operator fun invoke(collector: FlowSink) {
        val cacheKey = container.urlKey
        AppContainer.delegatedProperties[3].let { property ->
            container.urlDataStore.getValue(container.context, property)
        }.store.data().let { dataFlow ->
            KeyedFlow(dataFlow, cacheKey, 13).let { mappedFlow ->
                mappedFlow.emitAllTo(collector)
            }
        }
    }
}
