/*
 * Runs the stored request on the owner's executor and returns its result.
 */
package unnamed

internal class RequestCollector(
    private val owner: RequestHost,
    private val request: RequestSpec,
) {
    suspend fun collect(): Any? {
        val executor = owner.executor
        // The cast throws if the executor is not a RequestExecutor.
        executor as RequestExecutor
        return executor.execute(request)
    }
}
