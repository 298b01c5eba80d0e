package unnamed

import kotlin.coroutines.coroutineContext

class SuspendCallChain(
    val delegate: suspend (ValueCollector) -> Unit,
    val next: SuspendFlowAction
) : SuspendFlowAction {
    override suspend fun collectInto(collector: ValueCollector) {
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
        next.collectInto(collector)
    }
}
