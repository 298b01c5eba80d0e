package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first

/** kotlinx.coroutines' terminal flow operators under the names the callers use. */
object FlowOps {
    /** Flow.first(): the flow's first value. */
    suspend fun <T> first(flow: Flow<T>): T = flow.first()

    /**
     * A second name for first(). Both return the first value and throw NoSuchElementException when
     * the flow completes without a value.
     */
    suspend fun <T> firstOf(flow: Flow<T>): T = flow.first()

    /** Flow.first(predicate) with a compiled suspend predicate (a Function2 of value and continuation). */
    @Suppress("UNCHECKED_CAST")
    suspend fun firstMatching(flow: Flow<Any?>, predicate: Function2<*, *, *>): Any? =
        flow.first(predicate as suspend (Any?) -> Boolean)

    /** FlowCollector.emitAll(flow). */
    suspend fun forwardTo(flow: Flow<Any?>, collector: FlowCollector<Any?>) = collector.emitAll(flow)
}
