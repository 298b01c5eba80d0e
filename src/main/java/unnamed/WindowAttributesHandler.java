/*
 * When applied to a non-null window, passes that window's layout attributes to
 * AttributesHelper.adjust.
 */
package unnamed;

import android.view.Window;

public class WindowAttributesHandler extends WindowHandler {
    @Override
    public void applyTo(Window window) {
        NullChecks.checkParameter(window, "window");
        AttributesHelper.adjust(window.getAttributes());
    }
}
