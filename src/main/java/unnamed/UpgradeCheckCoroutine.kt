/*
 * Fetches upgrade data from the model's repository. Only when the response succeeded and has a
 * non-null body does it run UpgradeResultHandler on DispatcherRefs.background.
 */
package unnamed

import com.draronex.pasbanguard.viewmodel.Upgrade.UpgradeViewModel
import unnamed.AppContainer.Companion as DispatcherRefs

suspend fun UpgradeCheckCoroutine(model: UpgradeViewModel) {
    val e = model.repo.fetchUpgrade()
    if (e.data?.isSuccessful == true) e.data?.let {
        val appUpdated = it.body()
        if (appUpdated != null) {
            CoroutineBuilders.withContext(DispatcherRefs.background, UpgradeResultHandler(model, appUpdated, null))
        }
    }
}
