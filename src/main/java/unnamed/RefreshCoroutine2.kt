/*
 * Coroutine body that ignores its scope and passes RefreshEvent to the action's perform.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class RefreshCoroutine2(
    private val repository: SuspendFlowAction,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.perform(RefreshEvent)
    }
}
