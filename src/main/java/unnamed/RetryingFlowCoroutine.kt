/*
 * Passes retryWith a SourceReader and a SourceCollector over the same source, the collector also
 * receiving the handler.
 */
package unnamed

class RetryingFlowCoroutine(
    private val source: FlowOperators,
    private val handler: Function3<*, *, *, *>
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        retryWith(SourceReader(source, 1), SourceCollector(source, handler))
    }
}
