/*
 * Builds android.graphics.Insets from four edge values for Java callers.
 */
package unnamed;

import android.graphics.Insets;

/** Platform insets from four edges. */
public final class PlatformInsets {
    private PlatformInsets() {
    }

    public static Insets of(int left, int top, int right, int bottom) {
        // The arguments keep the library's left, top, right, bottom order.
        return Insets.of(left, top, right, bottom);
    }
}
