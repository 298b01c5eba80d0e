package unnamed;

import android.content.Context;

import androidx.compose.runtime.State;
import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * ScreenActionLambda's label 8, moved whole into its own class: a tap on a guard of the
 * walkie-talkie list opens the private call with them, or warns when it is the guard's own name.
 */
public final class PrivateCallAction extends Lambda implements Function0 {
    /**
     * The fields are untyped: scope a Context, extra a NavHostController, extra2 a State of
     * String, state a String. A mismatch fails at the casts in invoke.
     */
    public final Object scope;
    public final Object extra2;
    public final Object extra;
    public final Object state;

    public PrivateCallAction(Object scope, Object extra2, Object extra, Object state) {
        super(0);
        this.scope = scope;
        this.extra2 = extra2;
        this.extra = extra;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        final Object scope = this.scope;
        final Object extra2 = this.extra2;
        final Object extra3 = this.extra;
        final Object state = this.state;
        // s2 is read from the state at tap time, not at construction, so later changes to it
        // count.
        final String s2 = (String) ((State) extra2).getValue();
        final String s3 = (String) state;
        // Navigation happens only when the target differs from the value held in
        // extra2; otherwise the fixed warning is shown. For a target "42" the route is
        // "WalkieTalkiePv/42".
        if (!Intrinsics.areEqual(s2, s3)) {
            // s3 goes into the route as it is; a null target gives "WalkieTalkiePv/null".
            final String s = "WalkieTalkiePv/" + s3;
            ((NavHostController) extra3).navigate(s);
            return Unit.INSTANCE;
        }
        final String s = "\u0627\u0645\u06a9\u0627\u0646 \u0648\u0631\u0648\u062f \u0628\u0647 \u067e\u06cc\u0648\u06cc \u062e\u0648\u062f \u0631\u0627 \u0646\u062f\u0627\u0631\u06cc\u062f!";
        // Two nulls count as equal, so they also end here; the warning text is fixed.
        ImageUtils.showWarning((Context) scope, s);
        return Unit.INSTANCE;
    }
}
