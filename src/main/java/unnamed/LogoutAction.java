/*
 * Confirms the exit dialog. It closes the dialog, starts clearing the login in the main view
 * model's scope, navigates to LoginScreen, and shows a success toast. All four parameters are
 * untyped, so the casts below fix what each caller must pass.
 */
package unnamed;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavHostController;
import com.draronex.pasbanguard.viewmodel.Master.Main_ViewModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * The exit dialog's confirm (ScreenActionLambda label 5, moved here whole): closes the dialog,
 * clears the login (DisableNotificationsContinuation), opens LoginScreen and says so.
 */
public final class LogoutAction {
    private LogoutAction() {
    }

    public static void run(Object state, Object scope, Object extra2, Object extra3) {
                    ((MutableState) state).setValue(Boolean.FALSE);
                    final Main_ViewModel mainViewModel = (Main_ViewModel) extra3;
                    mainViewModel.getClass();
                    // The clearing runs asynchronously, so navigation and the toast below do not
                    // wait for it to finish.
                    CoroutineBuilders.launch(ResultUtils.viewModelScope(mainViewModel), DefaultValues.defaultStyle, 0, new DisableNotificationsContinuation(mainViewModel, null), 2);
                    final NavHostController resultCallback = (NavHostController) scope;
                    final String loginScreen = "LoginScreen";
                    // Uses the shared NavRoutes.navOptions for this navigation.
                    resultCallback.navigate(loginScreen, NavRoutes.navOptions);
                    final Context context3 = (Context) extra2;
                    final String string = context3.getResources().getString(AppStringIds.close_success);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    ImageUtils.showToast(context3, string);
                    return;
    }
}
