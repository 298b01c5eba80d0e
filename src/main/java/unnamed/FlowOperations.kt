/*
 * Exposes kotlinx.coroutines' first() and emitAll as plain suspend functions.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first

/** kotlinx.coroutines' first() and emitAll under this name. */
object FlowOperations {
    /**
     * Suspends until the flow's first value arrives and then stops collecting; an empty flow
     * throws NoSuchElementException.
     */
    suspend fun <T> first(flow: Flow<T>): T = flow.first()

    suspend fun emitAll(flow: Flow<Any?>, collector: FlowCollector<Any?>) = collector.emitAll(flow)
}
