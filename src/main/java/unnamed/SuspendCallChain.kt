@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.internal.SafeCollector as ContextCheckingCollector

/** onStart's flow: runs delegate through a SafeCollector, then collects next (kotlinx.coroutines). */
class SuspendCallChain(
    val delegate: suspend (ValueCollector) -> Unit,
    val next: SuspendFlowAction
) : SuspendFlowAction {
    override suspend fun collect(collector: ValueCollector) {
        // The first block emits through a context-checking wrapper; the next action gets the plain collector.
        val checked = ContextCheckingCollector(collector, coroutineContext)
        try {
            delegate(checked)
        } finally {
            // The wrapper is released even when the block throws, and the next action then never
            // runs.
            checked.releaseIntercepted()
        }
        // Runs only after the first block finishes normally, so the two emit in sequence.
        next.collect(collector)
    }
}
