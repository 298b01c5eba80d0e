/*
 * Turns the sharedFlow function into a snapshot flow and collects it through a SnapshotCollector
 * that forwards to collector, with one fresh ValueRef per invocation.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class SharedFlowCollectCoroutine(
    val sharedFlow: NoArgFunction,
    val collector: suspend (Any?) -> Any?
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val ref = ValueRef()
        VelocityMath.snapshotFlow(sharedFlow).let { flow ->
            SnapshotCollector(ref, scope, collector).let { snapshotCollector ->
                flow.collect(snapshotCollector)
            }
        }
    }
}
