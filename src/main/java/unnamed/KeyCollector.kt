/*
 * Wraps the guard-name data and the container's key in a KeyedValueFlow and forwards every value
 * it yields to the caller's collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import unnamed.KeyedValueFlow as MappedFlow

// Emits the values stored under the container's key
class KeyCollector(private val container: AppContainer) {

    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        val key = container.guardNameKey
        val data = with(container) { context.dataGuardName }.data
        collector.emitAll(MappedFlow(data, key, 5))
    }
}
