package unnamed;

import android.text.StaticLayout;

/** StaticLayout.Builder flag used by StaticLayoutCompat2 (line spacing from fallback fonts). */
public final class LayoutBuilderApi {
    private LayoutBuilderApi() {
    }

    /**
     * setUseLineSpacingFromFallbacks needs API level 28 or later, so callers must check the level
     * first.
     */
    public static void applyFlag(StaticLayout.Builder builder, boolean enabled) {
        builder.setUseLineSpacingFromFallbacks(enabled);
    }
}
