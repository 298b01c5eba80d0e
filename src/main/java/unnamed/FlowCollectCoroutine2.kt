/*
 * Runs block as a drag on the controller. The block is wrapped in BusyFlagContinuation with the
 * controller, then AtomicGuardCoroutine runs it under the controller's mutator mutex, with
 * dragReceiver as owner, inside a child coroutineScope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class FlowCollectCoroutine2(
    val source: DragController,
    val dispatcher: DragScope,
    val block: suspend (Any?) -> Any?
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val controller = this.source
        val mutex = controller.mutatorMutex
        val receiver = controller.dragReceiver
        val dragBlock = BusyFlagContinuation(controller, block, null)

        coroutineScope {
            AtomicGuardCoroutine(dispatcher, mutex, dragBlock, receiver)(this)
        }
    }
}
