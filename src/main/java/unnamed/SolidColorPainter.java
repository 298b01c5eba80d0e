/*
 * Paints with one fixed color. applyTo sets the paint's own alpha to 1, folds the requested alpha
 * into the color instead, and clears any shader. Equality compares colors with colorEquals, the
 * hash comes from the raw long, and toString prints SolidColor(value=...).
 */
package unnamed;

public final class SolidColorPainter extends PaintBrush {
    public final long color;

    public SolidColorPainter(long color) {
        this.color = color;
    }

    @Override
    public final void applyTo(float alpha, long size, PaintHolder drawScope) {
        float effectiveAlpha = 1.0F;
        drawScope.setAlpha(effectiveAlpha);

        long finalColor = color;
        // For example, a color with alpha 0.8 drawn at alpha 0.5 is set with alpha 0.4, while at
        // alpha 1 the color is used unchanged.
        if (alpha != effectiveAlpha) {
            finalColor = ColorValue.copyWithAlpha(color, ColorValue.alphaOf(color) * alpha);
        }
        drawScope.setColor(finalColor);

        // Clear any previous shader
        if (drawScope.shader != null) {
            drawScope.setShader(null);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SolidColorPainter)) {
            return false;
        }

        long otherColor = ((SolidColorPainter) other).color;
        if (!ColorValue.colorEquals(color, otherColor)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int colorHash = ColorValue.classMarker;
        return Long.hashCode(color);
    }

    @Override
    public final String toString() {
        return "SolidColor(value=" + ColorValue.colorToString(color) + ')';
    }
}
