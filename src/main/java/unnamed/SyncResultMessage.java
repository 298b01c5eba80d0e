/*
 * Turns a sync status code into user feedback on a Context: a message through ImageUtils, a
 * callback or a navigation. The four constructor values are stored untyped and cast only when
 * invoke runs, so callers must pass an Integer or null, a Context, a Function0 and a
 * NavHostController. Codes with no branch, such as 4, show nothing and return Unit.
 */
package unnamed;

import android.content.Context;
import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * ScreenLambda's sync kinds (moved out whole; ScreenLambda calls it): a sync status code as a
 * message. Code 1 with a specific message id shows that id instead of the generic sync error.
 */
public final class SyncResultMessage implements Function1 {
    public final Object messageId;
    public final Object context;
    public final Object onSynced;
    public final Object navigator;

    public SyncResultMessage(Object messageId, Object context, Object onSynced, Object navigator) {
        this.messageId = messageId;
        this.context = context;
        this.onSynced = onSynced;
        this.navigator = navigator;
    }

    @Override
    public Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // The code arrives boxed; any Number is accepted and cut to an int.
        int code = ((Number) obj).intValue();
        // A failure with a message id shows that one message and returns early; with a null id,
        // code 1 falls through to the generic sync error below.
        if (code == 1) {
            Integer num2 = (Integer) this.messageId;
            if (num2 != null) {
                Context context4 = (Context) this.context;
                String string4 = context4.getString(num2.intValue());
                KotlinIntrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                ImageUtils.showError(context4, string4);
                return unit;
            }
        }
        Context context5 = (Context) this.context;
        NavHostController navigator = (NavHostController) this.navigator;
        final Function0 onSynced = (Function0) this.onSynced;
        if (code != 0) {
            if (code == 1) {
                String string5 = context5.getString(AppStringIds.sync_error);
                KotlinIntrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                ImageUtils.showError(context5, string5);
            } else if (code == 2) {
                String string6 = context5.getString(AppStringIds.station_work_list__no_internet);
                KotlinIntrinsics.checkNotNullExpressionValue(string6, "getString(...)");
                ImageUtils.showError(context5, string6);
            } else if (code == 3) {
                String string7 = context5.getString(AppStringIds.nodata);
                KotlinIntrinsics.checkNotNullExpressionValue(string7, "getString(...)");
                ImageUtils.showInfo(context5, string7);
            } else if (code != 11) {
                if (code == 13) {
                    ImageUtils.showInfo(context5, "درحال ارسال لاگ به پشتیبانی...");
                } else if (code == 14) {
                    ImageUtils.showSuccess(context5, "ارسال انجام شد");
                }
            } else {
                // An ended session navigates to the LoginScreen route with RouteEndpoints.RELOGIN
                // passed along.
                navigator.navigate("LoginScreen", RouteEndpoints.RELOGIN);
            }
        } else {
            // The caller's callback runs before the success message is shown.
            onSynced.invoke();
            String string8 = context5.getString(AppStringIds.sync_success);
            KotlinIntrinsics.checkNotNullExpressionValue(string8, "getString(...)");
            ImageUtils.showSuccess(context5, string8);
        }
        return unit;
    }
}
