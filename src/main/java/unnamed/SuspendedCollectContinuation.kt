/*
 * Collects the source into the target through a CollectorWrapper.
 */
package unnamed

class SuspendedCollectContinuation(
    private val source: SuspendFlowAction,
    private val target: FlowTarget,
) {
    suspend operator fun invoke() {
        source.collect(CollectorWrapper(target, 1))
    }
}
