/*
 * Static helper that forwards a hyphenation frequency to a StaticLayout.Builder through
 * StaticLayoutApi.
 */
package unnamed;

import android.text.StaticLayout;

public abstract class StaticLayoutCompat {
    public static final void setHyphenationFrequency(StaticLayout.Builder builder, int frequency) {
        StaticLayoutApi.setHyphenationFrequency(builder, frequency);
    }
}
