package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import com.draronex.pasbanguard.viewmodel.Master.Main_ViewModel

/**
 * Home's routine-notification switch (enable_routin_notif; UiCallbackLambda kind 4, moved here
 * whole): payload the context, arg1 the view model, arg2 the switch's state, in UiCallbackLambda's
 * field names.
 */
class RoutineNotificationToggle(val payload: Any?, val arg1: Any?, val arg2: Any?) {
    /**
     * The setting is saved in the view model's scope. The switch state is set without waiting for
     * that save.
     */
    @Suppress("UNCHECKED_CAST")
    fun onToggle(checked: Boolean) {
        val sync = arg1 as Main_ViewModel
        val context = payload as Context

        Coroutines.launch(
            CoroutineHelpers.viewModelScope(sync),
            null,
            0,
            ToggleSettingCoroutine(sync, checked, context, null),
            3
        )
        (arg2 as MutableState<Any?>).value = checked
    }
}
