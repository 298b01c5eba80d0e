/*
 * A NavController subclass, built from a Context, that adds no behaviour.
 */
package unnamed;

import android.content.Context;
import androidx.navigation.NavController;

public final class ContextAdapter extends NavController {
    public ContextAdapter(Context context) {
        super(context);
    }
}
