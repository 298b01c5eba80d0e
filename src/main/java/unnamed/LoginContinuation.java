/*
 * Continuation frame for the suspending Login_ViewModel.saveStation call. Between suspensions it
 * holds the spilled locals L$0 to L$2, the resume label and the last result.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.draronex.pasbanguard.viewmodel.Authentication.Login_ViewModel;

import java.util.List;

public final class LoginContinuation extends ContinuationImpl {
    public LocalDataRepository L$0;
    public Login_ViewModel L$1;
    public List L$2;
    public int label;
    public Object result;
    public final Login_ViewModel this$0;

    public LoginContinuation(Login_ViewModel login_ViewModel, Continuation completion) {
        super(completion);
        this.this$0 = login_ViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // In the usual Kotlin pattern, the sign bit marks this frame as resuming rather than
        // fresh, and saveStation is re-entered with a null first argument and this frame.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.saveStation(null, this);
    }
}
