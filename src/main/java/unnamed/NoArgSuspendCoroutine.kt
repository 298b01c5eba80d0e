/*
 * Coroutine body that ignores its scope and only calls execute on the task.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class NoArgSuspendCoroutine(
    private val owner: PendingTask,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.execute()
    }
}
