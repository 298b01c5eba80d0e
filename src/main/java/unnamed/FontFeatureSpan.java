/*
 * Text span that applies one font-feature settings string to the paint both when text is measured
 * and when it is drawn, so layout and rendering use the same features.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class FontFeatureSpan extends MetricAffectingSpan {
    public final String fontFeatureSettings;

    public FontFeatureSpan(final String value) {
        this.fontFeatureSettings = value;
    }

    @Override
    public final void updateDrawState(final TextPaint textPaint) {
        textPaint.setFontFeatureSettings(this.fontFeatureSettings);
    }

    @Override
    public final void updateMeasureState(final TextPaint textPaint) {
        textPaint.setFontFeatureSettings(this.fontFeatureSettings);
    }
}
