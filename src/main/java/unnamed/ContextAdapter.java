package unnamed;

import android.content.Context;

/**
 * Thin wrapper that only hands the context to its base class.
 */
public final class ContextAdapter extends ContextBound {
    public ContextAdapter(Context context) {
        super(context);
    }
}
