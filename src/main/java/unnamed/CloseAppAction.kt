package unnamed

import android.app.Activity
import com.draronex.pasbanguard.viewmodel.Master.Main_ViewModel

/**
 * The app's close (DispatchingAction's case 20, moved here whole; Home's drawer_exist item):
 * payload the view model, arg the activity. Notifications are disabled, then the app's activities
 * finish.
 */
class CloseAppAction(val payload: Any?, val arg: Any?) {
    fun perform() {
        // payload must be a Main_ViewModel and arg an Activity; either cast throws
        // ClassCastException otherwise.
        val dataViewModel = payload as Main_ViewModel
        // launch only starts the job on the IO dispatcher; finishAffinity follows at once without
        // waiting for it.
        SharedUtils.launch(
            CoroutineHelpers.viewModelScope(dataViewModel),
            DispatcherHolder.io,
            0,
            DisableNotificationsContinuation(dataViewModel, null),
            2
        )

        (arg as Activity).finishAffinity()
    }
}
