/*
 * Static helper that returns a view's autofill id through View.getAutofillId.
 */
package unnamed;

import android.view.View;
import android.view.autofill.AutofillId;

public abstract class AutofillHelper {
    public static AutofillId autofillIdOf(View view) {
        return view.getAutofillId();
    }
}
