@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

/**
 * Flow collector that keeps the first value passing the predicate in holder and aborts the
 * upstream flow right after.
 */
class FirstValueCollector(
    val predicate: suspend (Any?) -> Boolean,
    val holder: ResultHolder
) : FlowCollector<Any?> {

    // Stores the first value that matches and stops the collection
    override suspend fun emit(value: Any?) {
        if (predicate(value)) {
            holder.element = value
            // Throwing with this as owner lets the caller tell its own abort apart from others and
            // swallow it.
            throw AbortFlowException(this)
        }
    }
}
