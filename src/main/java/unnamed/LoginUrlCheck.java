package unnamed;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import com.draronex.pasbanguard.viewmodel.Authentication.Login_ViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * LoginScreen's server-address check, ScreenActionLambda's default label (moved here whole, so
 * the login screen builds without the lambda's other labels): scope is the Context, extra2 the
 * field's state, extra3 the Login_ViewModel, state the typed address.
 */
final class LoginUrlCheck {
    private LoginUrlCheck() {
    }

    static void check(final Object scope, final Object extra2, final Object extra3, final Object state) {
                    final State url = (MutableState) state;
                    // The trimmed length test means an address of only spaces counts as empty. The
                    // two scheme comparisons use the untrimmed value.
                    if (StringsKt.trim((String) url.getValue()).toString().length() > 0 && !Intrinsics.areEqual(url.getValue(), "http://") && !Intrinsics.areEqual(url.getValue(), "https://")) {
                        final Login_ViewModel loginViewModel = (Login_ViewModel) extra3;
                        final String s = (String) url.getValue();
                        // The setter wraps extra2, the field's state, so the coroutine can write
                        // into that field.
                        final TextSetter textSetter = new TextSetter((MutableState) extra2, 25);
                        loginViewModel.getClass();
                        Intrinsics.checkNotNullParameter(s, "url");
                        // The launch returns at once, so the check finishes before validation
                        // does. Any outcome reaches the field later, through the setter.
                        CoroutineBuilders.launch(ResultUtils.viewModelScope(loginViewModel), DefaultValues.defaultStyle, 0, new UrlValidationCoroutine(loginViewModel, s, textSetter, null), 2);
                        return;
                    }
                    final Context context = (Context) scope;
                    // The error path reads scope as a Context. Callers must pass one even when the
                    // address is accepted.
                    final String s = context.getResources().getString(AppStringIds.login_url_empty);
                    Intrinsics.checkNotNullExpressionValue(s, "getString(...)");
                    ImageUtils.showError(context, s);
                    return;
    }
}
