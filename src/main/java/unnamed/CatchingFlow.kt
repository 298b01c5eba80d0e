/*
 * Collects an upstream flow and then runs a completion handler, whether collection failed or ended
 * normally. On failure the handler gets the throwable through a ThrowingSink, and the same error
 * is rethrown.
 */
package unnamed

import kotlin.coroutines.coroutineContext

internal class CatchingFlow(
    private val upstream: DataFlow,
    exceptionHandler: CompletionCallback,
) : DataFlow {
    private val exceptionHandler: CollectorCallback = exceptionHandler

    override suspend fun collect(collector: DataCollector) {
        try {
            upstream.collect(collector)
        } catch (e: Throwable) {
            val sink = ThrowingSink(e)
            FlowErrors.runHandler(sink, exceptionHandler, e)
            throw e
        }
        // Upstream finished normally: run the handler with no cause through a guarded collector
        val safeCollector = GuardedCollector(collector, coroutineContext)
        try {
            exceptionHandler.call(safeCollector, null)
        } finally {
            // This is in finally, so the release also happens when the handler throws.
            safeCollector.releaseIntercepted()
        }
    }
}
