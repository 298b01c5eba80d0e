package unnamed;

import android.text.StaticLayout;

/** StaticLayout.Builder setters called from the layout helpers. */
public final class StaticLayoutApi {
    private StaticLayoutApi() {
    }

    public static void setHyphenationFrequency(StaticLayout.Builder builder, int frequency) {
        // StaticLayout.Builder exists only from API 23, so callers must be on that level.
        builder.setHyphenationFrequency(frequency);
    }
}
