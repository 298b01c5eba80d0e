/*
 * Reads a text appearance style into fields and applies it to a TextPaint. The constructor reads
 * both attribute sets once. The typeface is resolved lazily: from the font resource if it loads
 * synchronously, else from the family name or the typeface attribute. applyToPaint runs
 * applyFontOrLoad, which sets a typeface at once and starts loadFontAsync when the font is not at
 * hand. Once fontLoaded is true, loading stops and the stored typeface is reused.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;

public final class TextAppearanceHolder {
    public Typeface typeface;
    public final ColorStateList shadowColor;
    public final float shadowDx;
    public final float shadowDy;
    public final float shadowRadius;
    public final ColorStateList textColor;
    public float textSize;
    public final int typefaceAttr;
    public final int textStyle;
    /**
     * Set after any load attempt, whether it succeeds or fails, and whenever fontResId is 0;
     * nothing here resets it.
     */
    public boolean fontLoaded = false;
    /**
     * 0 when the chosen font family attribute holds no resource, which makes hasFontResource false
     * and lets loadFontAsync report at once.
     */
    public final int fontResId;
    public final String fontFamily;
    public final boolean hasLetterSpacing;
    public final float letterSpacing;

    /**
     * i is the style resource, read through both the TextAppearance and MaterialTextAppearance
     * attribute sets; each TypedArray is recycled before the next one is obtained.
     */
    public TextAppearanceHolder(int i, Context context) {
        int resourceId;
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(i, Styleables.TextAppearance);
        this.textSize = obtainStyledAttributes.getDimension(Styleables.TextAppearance_android_textSize, 0.0f);
        this.textColor = ResultUtils.getColorStateList(context, obtainStyledAttributes, Styleables.TextAppearance_android_textColor);
        ResultUtils.getColorStateList(context, obtainStyledAttributes, Styleables.TextAppearance_android_textColorHint);
        ResultUtils.getColorStateList(context, obtainStyledAttributes, Styleables.TextAppearance_android_textColorLink);
        this.textStyle = obtainStyledAttributes.getInt(Styleables.TextAppearance_android_textStyle, 0);
        this.typefaceAttr = obtainStyledAttributes.getInt(Styleables.TextAppearance_android_typeface, 1);
        // The fontFamily attribute wins over android:fontFamily when present, and the chosen index
        // supplies both fontResId and fontFamily.
        if (obtainStyledAttributes.hasValue(Styleables.TextAppearance_fontFamily)) {
            resourceId = Styleables.TextAppearance_fontFamily;
        } else {
            resourceId = Styleables.TextAppearance_android_fontFamily;
        }
        this.fontResId = obtainStyledAttributes.getResourceId(resourceId, 0);
        this.fontFamily = obtainStyledAttributes.getString(resourceId);
        obtainStyledAttributes.getBoolean(Styleables.TextAppearance_textAllCaps, false);
        this.shadowColor = ResultUtils.getColorStateList(context, obtainStyledAttributes, Styleables.TextAppearance_android_shadowColor);
        this.shadowDx = obtainStyledAttributes.getFloat(Styleables.TextAppearance_android_shadowDx, 0.0f);
        this.shadowDy = obtainStyledAttributes.getFloat(Styleables.TextAppearance_android_shadowDy, 0.0f);
        this.shadowRadius = obtainStyledAttributes.getFloat(Styleables.TextAppearance_android_shadowRadius, 0.0f);
        obtainStyledAttributes.recycle();
        TypedArray obtainStyledAttributes2 = context.obtainStyledAttributes(i, Styleables.MaterialTextAppearance);
        // Kept apart from letterSpacing because 0 is also the default when the attribute is
        // absent; applyTypeface sets spacing only when this is true.
        this.hasLetterSpacing = obtainStyledAttributes2.hasValue(Styleables.MaterialTextAppearance_android_letterSpacing);
        this.letterSpacing = obtainStyledAttributes2.getFloat(Styleables.MaterialTextAppearance_android_letterSpacing, 0.0f);
        obtainStyledAttributes2.recycle();
    }

    /**
     * Returns the cached typeface once fontLoaded is set. Otherwise it tries the font resource and
     * applies textStyle to it, ignoring the two expected lookup failures and logging others. In
     * every case resolveTypeface supplies a fallback before fontLoaded is set, so a failed font is
     * not retried.
     */
    public final Typeface loadTypeface(Context context) {
        if (this.fontLoaded) {
            return this.typeface;
        }
        if (!context.isRestricted()) {
            try {
                Typeface font = FontResources.getFont(this.fontResId, context);
                this.typeface = font;
                if (font != null) {
                    this.typeface = Typeface.create(font, this.textStyle);
                }
            } catch (UnsupportedOperationException | Resources.NotFoundException ignored) {
            } catch (Exception e) {
                Log.d("TextAppearance", "Error loading font " + this.fontFamily, e);
            }
        }
        resolveTypeface();
        this.fontLoaded = true;
        return this.typeface;
    }

    // Falls back to the family name, then to the typeface attribute (1 sans, 2 serif, 3 monospace).
    public final void resolveTypeface() {
        if (this.typeface == null) {
            String str = this.fontFamily;
            if (str != null) {
                this.typeface = Typeface.create(str, this.textStyle);
            }
        }
        if (this.typeface == null) {
            int i = this.typefaceAttr;
            if (i == 1) {
                this.typeface = Typeface.SANS_SERIF;
            } else if (i == 2) {
                this.typeface = Typeface.SERIF;
            } else if (i == 3) {
                this.typeface = Typeface.MONOSPACE;
            } else {
                this.typeface = Typeface.DEFAULT;
            }
            // Example: typefaceAttr 2 with textStyle 1 gives Typeface.create(SERIF, 1), and an
            // unmatched value such as 0 starts from DEFAULT.
            this.typeface = Typeface.create(this.typeface, this.textStyle);
        }
    }

    /**
     * Reports to dbUtil at once with the current typeface when a font is already loaded or none is
     * configured. Otherwise it asks FontResources for the font with a FontCallbackAdapter as
     * callback, and a restricted context goes straight to notifyFailure. A thrown exception sets
     * fontLoaded and calls onFontRetrievalFailed with a code chosen by the exception type.
     */
    public final void loadFontAsync(Context context, DbUtil dbUtil) {
        if (hasFontResource(context)) {
            loadTypeface(context);
        } else {
            resolveTypeface();
        }
        int i = this.fontResId;
        if (i == 0) {
            this.fontLoaded = true;
        }
        if (this.fontLoaded) {
            dbUtil.onFontRetrieved(this.typeface, true);
            return;
        }
        try {
            FontCallbackAdapter fontCallback = new FontCallbackAdapter(this, dbUtil);
            ThreadLocal threadLocal = FontResources.typedValueCache;
            if (context.isRestricted()) {
                fontCallback.notifyFailure(-4);
            } else {
                FontResources.loadFont(context, i, new TypedValue(), 0, fontCallback, false, false);
            }
        } catch (Resources.NotFoundException ignored) {
            this.fontLoaded = true;
            dbUtil.onFontRetrievalFailed(1);
        } catch (Exception e) {
            Log.d("TextAppearance", "Error loading font " + this.fontFamily, e);
            this.fontLoaded = true;
            dbUtil.onFontRetrievalFailed(-3);
        }
    }

    public final boolean hasFontResource(Context context) {
        int i = this.fontResId;
        if (i == 0) {
            return false;
        }
        ThreadLocal threadLocal = FontResources.typedValueCache;
        if (context.isRestricted()) {
            return false;
        }
        // Same loadFont call as the asynchronous path, but with no callback and a final flag of
        // true; besides a nonzero fontResId and an unrestricted context, the result is true only
        // when this returns non-null.
        return FontResources.loadFont(context, i, new TypedValue(), 0, null, false, true) != null;
    }

    public final void applyToPaint(Context context, TextPaint textPaint, DbUtil dbUtil) {
        int i;
        applyFontOrLoad(context, textPaint, dbUtil);
        // Without a textColor the paint gets -16777216, opaque black; both colors are picked for
        // the paint's drawableState.
        textPaint.setColor(this.textColor != null ? this.textColor.getColorForState(textPaint.drawableState, this.textColor.getDefaultColor()) : -16777216);
        if (this.shadowColor != null) {
            i = this.shadowColor.getColorForState(textPaint.drawableState, this.shadowColor.getDefaultColor());
        } else {
            i = 0;
        }
        // A missing shadowColor gives color 0, passed along with the stored radius and offsets.
        textPaint.setShadowLayer(this.shadowRadius, this.shadowDx, this.shadowDy, i);
    }

    public final void applyFontOrLoad(Context context, TextPaint textPaint, DbUtil dbUtil) {
        if (hasFontResource(context)) {
            applyTypeface(context, textPaint, loadTypeface(context));
            return;
        }
        resolveTypeface();
        applyTypeface(context, textPaint, this.typeface);
        // The paint gets the fallback typeface now, and loadFontAsync receives a PaintFontCallback
        // built from this, the context, the paint and dbUtil instead of dbUtil itself.
        loadFontAsync(context, new PaintFontCallback(this, context, textPaint, dbUtil));
    }

    public final void applyTypeface(Context context, TextPaint textPaint, Typeface baseTypeface) {
        // A null result from adjustTypefaceWeight keeps the typeface that was passed in.
        Typeface adjusted = UiHelpers2.adjustTypefaceWeight(context.getResources().getConfiguration(), baseTypeface);
        if (adjusted != null) {
            baseTypeface = adjusted;
        }
        textPaint.setTypeface(baseTypeface);
        // Styles requested but missing from the typeface are simulated.
        int style = (baseTypeface.getStyle() ^ -1) & this.textStyle;
        // Example: textStyle 3 with a bold-only typeface (style 1) leaves 2, so there is no fake
        // bold but a -0.25 skew for italic.
        textPaint.setFakeBoldText((style & 1) != 0);
        textPaint.setTextSkewX((style & 2) != 0 ? -0.25f : 0.0f);
        textPaint.setTextSize(this.textSize);
        if (this.hasLetterSpacing) {
            textPaint.setLetterSpacing(this.letterSpacing);
        }
    }
}
