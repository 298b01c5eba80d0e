/*
 * Runs a block for a given number of attempts in a scoped task, and treats this runner's own
 * RunnerAbort as a normal early end.
 */
package unnamed

class RetryingRunner(flag: Boolean) {
    val delegate = RunnerDelegate(this, flag)

    suspend fun runWithRetry(attempts: Int, block: RunnerBlock) {
        try {
            ScopeRunner.runScoped(RunnerBlockTask(this, attempts, block))
        } catch (signal: RunnerAbort) {
            // Only aborts raised for this runner are swallowed.
            if (signal.owner !== this) {
                throw signal
            }
        }
    }
}
