/*
 * Runs body under the mutex as the current mutator. It registers a holder for the caller's Job,
 * takes the lock and runs body with owner. Whatever the outcome, it then clears the mutator if it
 * is still its own and unlocks.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class AtomicGuardCoroutine(
    val context: DragScope,
    val mutex: MutatorMutex,
    val body: suspend (Any?) -> Any?,
    val owner: Any?
) {
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        // The !! requires the scope's context to carry a Job, otherwise it throws
        // NullPointerException.
        val jobHandle = scope.coroutineContext[Job]!!
        val jobHolder = JobHolder(context, jobHandle)

        MutatorMutex.tryMutateOrCancel(mutex, jobHolder)
        val controller = mutex.mutex
        controller.lock(null)

        try {
            return body(owner)
        } finally {
            // Clear the current mutator only if it is still this one
            val current = mutex.currentMutator
            while (!current.compareAndSet(jobHolder, null)) {
                if (current.get() !== jobHolder) break
            }
            controller.unlock(null)
        }
    }
}
