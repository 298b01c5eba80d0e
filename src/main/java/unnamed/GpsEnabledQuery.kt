/*
 * Reads the system setting from the view model's data store and returns its event GPS flag,
 * ignoring the given scope.
 */
package unnamed

import com.draronex.pasbanguard.viewmodel.Events.Envent_ViewModel
import kotlinx.coroutines.CoroutineScope

class GpsEnabledQuery(
    private val viewModel: Envent_ViewModel
) : suspend (CoroutineScope) -> Boolean {
    override suspend operator fun invoke(scope: CoroutineScope): Boolean {
        return this.viewModel.dataStore.getSystemSetting().isEventGpsEnabled
    }
}
