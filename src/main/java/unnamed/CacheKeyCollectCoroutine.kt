/*
 * Forwards each value of the container's data-URL flow to the collector, keyed by urlKey through
 * KeyedValueFlow, and suspends until that flow completes.
 */
package unnamed

import kotlinx.coroutines.flow.emitAll
import unnamed.KeyedValueFlow as KeyedFlow

class CacheKeyCollectCoroutine(
    val container: AppContainer
) {
    suspend operator fun invoke(collector: FlowSink) {
        val cacheKey = container.urlKey
        with(container) { context.dataUrl }.data.let { dataFlow ->
            KeyedFlow(dataFlow, cacheKey, 13).let { mappedFlow ->
                collector.emitAll(mappedFlow)
            }
        }
    }
}
