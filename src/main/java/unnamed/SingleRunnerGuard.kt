@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import androidx.paging.SingleRunner as RetryingRunner
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Handles the start and lifecycle of a single-run block where only a single instance of a runner
 * should be active at a time.
 */
class SingleRunnerGuard(
    private val singleRunner: RetryingRunner,
    private val fifo: Boolean
) {
    /**
     * A second request with a lower priority than the active job, or with the same priority
     * while fifo = false, is ignored; otherwise the active job is canceled.
     */
    private val mutex = Mutex()
    private var activeJob: JobHandle? = null
    private var priority = 0

    /**
     * Handles the synchronization logic for starting a new block. If the block should run, it'll
     * be added to the active jobs and returns true, otherwise it'll simple return false.
     */
    suspend fun acquire(priority: Int, job: JobHandle): Boolean {
        return mutex.withLock {
            // A newer request wins when its priority is higher. With fifo, an equal priority also
            // wins. Example: active 1, request 2 replaces it; request 0 returns false.
            if (activeJob?.isActive == true) {
                when {
                    this.priority < priority -> Unit
                    !fifo || this.priority > priority -> return false
                }
            }
            // The old job is cancelled and joined while the lock is held, so two jobs never both
            // pass acquire.
            activeJob?.cancel(RunnerCancellationException(singleRunner))
            activeJob?.join()
            activeJob = job
            this.priority = priority
            true
        }
    }

    /**
     * Removes [jobHandle] from [activeJob] if still the same.
     */
    suspend fun clearIfActive(jobHandle: JobHandle) {
        mutex.withLock {
            // A job that finishes late must not clear a newer job's slot.
            if (jobHandle == activeJob) {
                activeJob = null
            }
        }
    }
}
