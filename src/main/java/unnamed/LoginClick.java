/*
 * Starts a login from the button's captured values. run casts them in constructor order, reads the
 * user name, password and "remember me" states once, and launches LoginCoroutine with those plain
 * values on the view model's scope, using AppContainer.background. A LoginCallback built from the
 * context and nav controller receives where the login ends.
 */
package unnamed;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavHostController;
import com.draronex.pasbanguard.viewmodel.Authentication.Login_ViewModel;

/**
 * LoginScreen's login button, ViewModelTask's default kind (moved here whole, so the login screen
 * builds without the task's other kinds): the view model, the context, the user name, password and
 * "remember me" states and the nav controller.
 */
final class LoginClick {
    private final Object first;
    private final Object second;
    private final Object third;
    private final Object fourth;
    private final Object fifth;
    private final Object sixth;

    LoginClick(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    void run() {
                    Login_ViewModel login_ViewModel = (Login_ViewModel) this.first;
                    Context loginContext = (Context) this.second;
                    // The states are read at tap time, so later edits to the fields do not change
                    // a login already launched.
                    String username = (String) ((MutableState) this.third).getValue();
                    String password = (String) ((MutableState) this.fourth).getValue();
                    boolean booleanValue = ((Boolean) ((MutableState) this.fifth).getValue()).booleanValue();
                    NavHostController loginResultCallback = (NavHostController) this.sixth;
                    // Passed in as the coroutine's onNavigate: a route replaces LoginScreen, while
                    // null stays on it and shows user_pass_incorrect.
                    LoginCallback loginCallback = new LoginCallback(loginContext, loginResultCallback, 2);
                    login_ViewModel.getClass();
                    Checks.checkNotNullParameter(loginContext, "context");
                    Checks.checkNotNullParameter(username, "username");
                    Checks.checkNotNullParameter(password, "password");
                    CoroutineBuilders.launch(ViewModelScopes.scopeOf(login_ViewModel), AppContainer.background, 0, new LoginCoroutine(login_ViewModel, username, password, booleanValue, loginContext, loginCallback, null), 2);
                    return;
    }
}
