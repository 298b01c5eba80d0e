/*
 * Disables the notification publisher component, then calls purgeUser, clearUserData and
 * deleteAllForUser (the last two each with freshly loaded settings) and clearCachedUser on the
 * view model's repositories. It then resets and clears the data store manager and refreshes the
 * repository. As a CoroutineBody, run simply calls invoke, so both entry points do the same work.
 */
package unnamed

import android.content.ComponentName
import android.content.pm.PackageManager
import com.draronex.pasbanguard.NotificationManager.MyNotificationPublisher
import com.draronex.pasbanguard.viewmodel.Master.Main_ViewModel
import kotlinx.coroutines.CoroutineScope

class DisableNotificationsContinuation(
    private val viewModel: Main_ViewModel,
) : CoroutineBody<CoroutineScope>() {
    /** As a coroutine body that Java launches: the view model and the (unused) completion. */
    constructor(viewModel: Main_ViewModel, completion: Continuation?) : this(viewModel)

    override suspend fun run(receiver: CoroutineScope) = invoke()

    suspend operator fun invoke() {

        // The component is disabled through the repository's context, and DONT_KILL_APP keeps the
        // app's process running while the setting changes.
        val localls = viewModel.repository3.context
        (localls.packageManager).setComponentEnabledSetting(
            ComponentName(localls, MyNotificationPublisher::class.java),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
            PackageManager.DONT_KILL_APP
        )
        // These suspend calls run strictly in order, so a throw from any of them skips every later
        // step.
        viewModel.repositories.purgeUser()


                       viewModel.repositories.clearUserData(viewModel.loadDataStoreSettings())
        viewModel.repositories.deleteAllForUser(viewModel.loadDataStoreSettings())
                       viewModel.repositories.clearCachedUser()

                    viewModel.dataStoreManager3.resetState()
                    viewModel.dataStoreManager3.clearPreferences()
                                        viewModel.repository3.refresh()


    }
}
