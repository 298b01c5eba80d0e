/*
 * Continuation frame for Login_ViewModel.saveRoutine. It keeps a label, the latest result and
 * slots for values carried across suspension, and on resumption it re-enters saveRoutine with a
 * null first argument and itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.draronex.pasbanguard.viewmodel.Authentication.Login_ViewModel;

import java.util.List;

public final class LoginViewModelContinuation extends ContinuationImpl {

    public int label;
    public Object result;

    public Login_ViewModel model;
    public List items;
    public LocalDataRepository state;
    public final Login_ViewModel viewModel;

    public LoginViewModelContinuation(Login_ViewModel model, Continuation continuation) {
        super(continuation);
        this .viewModel = model;
    }

    @Override
    public final Object invokeSuspend(Object invokeSuspend) {
        this.result = invokeSuspend;
        // OR with Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of label
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.saveRoutine(null, this);
    }
}
