package unnamed;

import android.content.Context;

import androidx.navigation.NavHostController;

import com.draronex.pasbanguard.viewmodel.Authentication.Login_ViewModel;
import com.draronex.pasbanguard.viewmodel.Master.Main_ViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Home's refresh (ScreenActionLambda's label 6, moved here whole): with loading shown, the guard is
 * logged in again with the stored login (LoginRequestCoroutine), which loads the home data anew;
 * NavigateLambda ends it. Offline there is nothing to refresh from: main_refresh_no_internet.
 * state is the home's view model, scope the context, extra2 the nav controller, extra the login's
 * view model.
 */
public final class HomeRefreshAction extends Lambda implements Function0 {
    public final Object state;
    public final Object scope;
    public final Object extra2;
    public final Object extra;

    public HomeRefreshAction(Object state, Object scope, Object extra2, Object extra) {
        super(0);
        this.state = state;
        this.scope = scope;
        this.extra2 = extra2;
        this.extra = extra;
    }

    @Override
    public final Object invoke() {
        final Object scope = this.scope;
        final Object extra2 = this.extra2;
        final Object extra3 = this.extra;
        final Object state = this.state;
        final Main_ViewModel masterViewModel4 = (Main_ViewModel) state;
        // The network check comes first. Offline, the refresh stops here with a long toast, and
        // loading is never switched on.
        if (!masterViewModel4.getRepository3().isNetworkAvailable()) {
            final Context context = (Context) scope;
            ImageUtils.showError(context, context.getString(AppStringIds.main_refresh_no_internet));
            return Unit.INSTANCE;
        }
        // Loading is switched on before the request starts, so it covers the whole
        // run.
        masterViewModel4.isLoading().setValue(Boolean.TRUE);
        final Login_ViewModel landViewModel = (Login_ViewModel) extra3;
        final Context context2 = (Context) scope;
        final NavHostController registrationViewModel2 = (NavHostController) extra2;
        final Main_ViewModel masterViewModel5 = masterViewModel4;
        final int n2 = 1;
        // Built before the launch and handed to LoginRequestCoroutine, together with the home view
        // model, the context and the nav controller.
        final NavigateLambda navigateLambda = new NavigateLambda(masterViewModel5, context2, registrationViewModel2, n2);
        landViewModel.getClass();
        // The request runs in the login view model's scope, not the home view model's.
        CoroutineBuilders.launch(ResultUtils.viewModelScope(landViewModel), null, 0, new LoginRequestCoroutine(landViewModel, null, navigateLambda), 3);
        return Unit.INSTANCE;
    }
}
