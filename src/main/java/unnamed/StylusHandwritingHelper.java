/*
 * Stateless singleton that asks the given InputMethodManager to start stylus handwriting for a
 * view. That platform method exists only from Android API 33.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class StylusHandwritingHelper {
    public static final StylusHandwritingHelper INSTANCE = new StylusHandwritingHelper();

    public final void startStylusHandwriting(InputMethodManager inputMethodManager, View view) {
        inputMethodManager.startStylusHandwriting(view);
    }
}
