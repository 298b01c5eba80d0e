/*
 * Coroutine body that reacts to an error held in the shared ErrorHolder. When the error message
 * contains "401", it asks the view model's repository to run a request that carries a navigation
 * callback on the given NavHostController. create copies the captured holder, view model and
 * navigator into a fresh instance for each start. invoke builds that instance, runs its single
 * step at once and returns Unit. invokeSuspend returns Unit on its first call, so the body does
 * not suspend.
 */
package unnamed;

import androidx.navigation.NavHostController;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import com.draronex.pasbanguard.viewmodel.Messages.AdminMessageScreen_ViewModel;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.text.StringsKt;

public final class AdminMessageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ErrorHolder holder;
    public final AdminMessageScreen_ViewModel viewModel;
    public final NavHostController navigator;

    public AdminMessageCoroutine(ErrorHolder holder, AdminMessageScreen_ViewModel viewModel, NavHostController navigator, Continuation continuation) {
        super(2, continuation);
        this.holder = holder;
        this.viewModel = viewModel;
        this.navigator = navigator;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        AdminMessageScreen_ViewModel viewModel = this.viewModel;
        NavHostController navigator = this.navigator;
        return new AdminMessageCoroutine(this.holder, viewModel, navigator, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        AdminMessageCoroutine coroutine = (AdminMessageCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any check runs.
        ResultKt.throwOnFailure(result);
        // The message is checked for null before the substring search. With no message, or no
        // "401" in it, nothing happens.
        if (this.holder.error.getMessage() != null && StringsKt.contains(this.holder.error.getMessage(), "401", false)) {
            // The navigation callback is built first and handed to the request lambda together
            // with the view model, then run through the repository's execute helper.
            NavigationLambda onUnauthorized = new NavigationLambda(this.navigator, 2);
            AdminMessageScreen_ViewModel viewModel = this.viewModel;
            viewModel.getClass();
            ViewModelLambda request = new ViewModelLambda(22, viewModel, onUnauthorized);
            AuthRepositoryKt.execute(viewModel.repos, request, viewModel);
        }
        return Unit.INSTANCE;
    }
}
