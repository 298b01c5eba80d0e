/*
 * Forwards a boolean flag for a StaticLayout.Builder to LayoutBuilderApi.applyFlag.
 */
package unnamed;

import android.text.StaticLayout;

public abstract class StaticLayoutCompat2 {
    public static final void setLineSpacingCompat(StaticLayout.Builder builder, boolean enabled) {
        LayoutBuilderApi.applyFlag(builder, enabled);
    }
}
