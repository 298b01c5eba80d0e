/*
 * Casts the session holder to ComposeKey, then emits one WrappedInteraction built from scheduler
 * into its interaction flow.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class StateRefreshCoroutine(
    val sessionHolder: InteractionSourceRef,
    val scheduler: InteractionItem
) {
    suspend fun invoke(scope: CoroutineScope) {
        val interactions = (sessionHolder as ComposeKey).interactionFlow
        val event = WrappedInteraction(scheduler, 1)
        interactions.emit(event)
    }
}
