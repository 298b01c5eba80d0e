/*
 * Singleton helper whose applyViewState only refreshes the given view through ViewUtils.refresh.
 */
package unnamed;

import android.view.View;

public final class ViewStateHelper {

    public static final ViewStateHelper instance = new ViewStateHelper();

    public final void applyViewState(View view, ViewStyle style) {
        ViewUtils.refresh(view);
    }
}
