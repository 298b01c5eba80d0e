package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import com.draronex.pasbanguard.viewmodel.Authentication.Login_ViewModel

/**
 * The language choice of the login screen's list (UiCallbackLambda kind 7): payload is the context,
 * arg1 the login view model and arg2 the selection state, in UiCallbackLambda's field names.
 */
class LanguageChoiceCallback(val payload: Any?, val arg1: Any?, val arg2: Any?) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        // A non-String choice throws here, before any state changes.
        val language = p1 as String
        (arg2 as MutableState<String>).value = language

        // The state is set before this cast, so a wrong payload still leaves the new choice shown.
        val context = payload as Context

        // Unrecognised language names update the state but leave the app language unchanged.
        when(language) {
            "English" -> (arg1 as Login_ViewModel).changeLanguage(context, "en")
            "Turkish" -> (arg1 as Login_ViewModel).changeLanguage(context, "tu")
            "Russia" -> (arg1 as Login_ViewModel).changeLanguage(context, "ru")
            "فارسی" -> (arg1 as Login_ViewModel).changeLanguage(context, "fa")
        }

        Unit
    }
}
