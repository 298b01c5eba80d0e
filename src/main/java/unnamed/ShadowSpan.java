/*
 * Gives the characters it covers a drop shadow by setting the paint's shadow layer whenever the
 * text is drawn. The constructor takes the offsets before the radius, while setShadowLayer wants
 * the radius first, so the fields are reordered at the call.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

public final class ShadowSpan extends CharacterStyle {
    public final int shadowColor;
    public final float shadowDx;
    public final float shadowDy;
    public final float shadowRadius;

    public ShadowSpan(float shadowDx, float shadowDy, float shadowRadius, int shadowColor) {
        this.shadowColor = shadowColor;
        this.shadowDx = shadowDx;
        this.shadowDy = shadowDy;
        this.shadowRadius = shadowRadius;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        float f = this.shadowRadius;
        float f2 = this.shadowDx;
        textPaint.setShadowLayer(f, f2, this.shadowDy, this.shadowColor);
    }
}
