/*
 * Resets the view model's tracker, restarting it only for level 3, then writes the level as a
 * string into the level data store; onComplete runs only after that edit has finished.
 */
package unnamed

import androidx.datastore.preferences.core.edit
import com.draronex.pasbanguard.viewmodel.Master.Main_ViewModel

internal suspend fun MainViewModelSyncCoroutine(level: Int, father: Main_ViewModel, onComplete: () -> Unit) {
    if (level == 3) {
        father.tracker.reset()
        father.tracker.start()
    } else {
        father.tracker.reset()
    }

    val dataStoreManager = father.dataStoreManager
    val value = level.toString()
    val levelStore = with(dataStoreManager) { context.levelStore }
    levelStore.edit(StoreLevelTransform(dataStoreManager, value, null))

    onComplete()
}
