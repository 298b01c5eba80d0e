/*
 * Loads the stored user profile and notification settings into the view model's observable state.
 * It waits for the first non-null user code and base URL and then reads the first path. It builds
 * the image URL as the base URL, a slash and the path. It sets name, code and image URL together
 * before it reads the notification text, the enabled flag and the default notification state.
 */
package unnamed

import android.content.Context
import android.net.Uri
import com.draronex.pasbanguard.data.HomeData.Patrol_User_data
import com.draronex.pasbanguard.viewmodel.Master.Main_ViewModel
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

/**
 * Task to load user data from storage
 */
internal class LoadUserDataTask(
    private val viewModel: Main_ViewModel,
    private val context: Context
) {
    suspend operator fun invoke() {
        // Load user data
        val loadedUserName = viewModel.loadDataStoreSettings()
        // filterNotNull().first() suspends until a non-null value is emitted, so the task does not
        // finish while the user code or base URL is missing.
        val loadedUserCode = viewModel.dataStoreManager3.userCodeFlow.filterNotNull().first()
        val id = viewModel.dataStoreManager3.baseUrlFlow.filterNotNull().first()
        val path = viewModel.dataStoreManager3.pathFlow.first()
        val imagUrl = Uri.parse("$id/$path").toString()
        
        // Update user data
        viewModel.patrolUser.value = Patrol_User_data(
            loadedUserName,
            loadedUserCode,
            imagUrl
        )
        
        // Load notification settings
        viewModel.notificationSettingText.value = viewModel.dataStoreManager3.notificationTextFlow.first().toString()
        viewModel.isEnabledFlow.value = viewModel.dataStoreManager3.enabledFlow.first()
        viewModel.notificationDefaultState.value = viewModel.fetchAppNotificationDefault(context)
    }
}
