/*
 * Reacts to the outcome of sending a started line's confirmation, using the home view model,
 * context, nav controller and selection state handed in at construction. A SuccessStatus or
 * ServerErrorStatus first turns the model's loading flag off, then shows a message; any other
 * ResultStatus falls through both checks and leaves the loading flag and the selection as they
 * were. The object is used as a one-argument callback and returns Unit whatever the result.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableIntState;
import androidx.navigation.NavHostController;

import com.draronex.pasbanguard.data.Status.ResultStatus;
import com.draronex.pasbanguard.viewmodel.Master.Main_ViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The answer to a started line's confirm (ScreenLambda's kind 6, moved here whole): sent, the
 * selection is cleared with submit_ok; a 401 shows session_expired and opens LoginScreen; another
 * server error shows upload_has_error. first is the home's view model, second the context, third
 * the nav controller, fourth the selected line.
 */
public final class LineConfirmResult implements Function1 {
    /**
     * The four captures are untyped and cast only inside invoke, so a wrong type surfaces as a
     * ClassCastException when the matching branch runs, not at construction.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public LineConfirmResult(Object first, Object second, Object third, Object fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object obj) {
        final Unit unit = Unit.INSTANCE;
        ResultStatus resultStatus = (ResultStatus) obj;
        KotlinIntrinsics.checkNotNullParameter(resultStatus, "result");
        if (resultStatus instanceof SuccessStatus) {
            Main_ViewModel main_ViewModel = (Main_ViewModel) this.first;
            main_ViewModel.getClass();
            main_ViewModel.isLoading().setValue(false);
            ((MutableIntState) this.fourth).setIntValue(0);
            Context context = (Context) this.second;
            String string = context.getResources().getString(AppStringIds.submit_ok);
            KotlinIntrinsics.checkNotNullExpressionValue(string, "getString(...)");
            ImageUtils.showSuccess(context, string);
        } else if (resultStatus instanceof ServerErrorStatus) {
            Main_ViewModel main_ViewModel2 = (Main_ViewModel) this.first;
            main_ViewModel2.getClass();
            main_ViewModel2.isLoading().setValue(false);
            Integer num = ((ServerErrorStatus) resultStatus).code;
            // Only an exact 401 leads to the login route; a null code or any other code, say 500,
            // shows upload_has_error and stays on the screen.
            if (num == null || num.intValue() != 401) {
                Context context2 = (Context) this.second;
                String string2 = context2.getResources().getString(AppStringIds.upload_has_error);
                KotlinIntrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                ImageUtils.showError(context2, string2);
            } else {
                // The warning is shown first, then the nav controller moves to the "LoginScreen"
                // route.
                Context context3 = (Context) this.second;
                String string3 = context3.getResources().getString(AppStringIds.session_expired);
                KotlinIntrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                ImageUtils.showWarning(context3, string3);
                ((NavHostController) this.third).navigate("LoginScreen", RouteEndpoints.SESSION_EXPIRED);
            }
        }
        return unit;
    }
}
