/*
 * Copies the first emitted status text from the data store into textState, suspending until that
 * value arrives.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

internal class StatusRefreshCoroutine(
    private val owner: InspectionViewModel2,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.textState.setValue(owner.dataStoreManager.statusText.first())
    }
}
