/*
 * Collects the source's flow into a fresh list through a ListCollector bound to this scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.CollectLoop(
    sourceFlow: FlowSource,
    transform: SourceKind
) {
    val scope = this
    val list = ArrayList<Any?>()
    val flow = (sourceFlow as FlowSourceImpl).flow
    flow.collect(ListCollector(list, scope, transform, 1))
}
