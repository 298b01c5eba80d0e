/*
 * Holds a tab's left edge, width and content width as an immutable value. equals compares each
 * field with FloatUtils.approxEquals rather than exactly, and hashCode mixes all three fields with
 * a factor of 31.
 */
package unnamed;

public final class TabPosition {
    public final float left;
    public final float width;
    public final float contentWidth;

    public TabPosition(final float left, final float width, final float contentWidth) {
        this.left = left;
        this.width = width;
        this.contentWidth = contentWidth;
    }

    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof TabPosition && FloatUtils.approxEquals(this.left, ((TabPosition)o).left) && FloatUtils.approxEquals(this.width, ((TabPosition)o).width) && FloatUtils.approxEquals(this.contentWidth, ((TabPosition)o).contentWidth));
    }

    @Override
    public final int hashCode() {
        return Empty.combineHash(this.width, Float.hashCode(this.left) * 31, 31) + Float.hashCode(this.contentWidth);
    }

    @Override
    public final String toString() {
        // right is derived, not stored: left 10 with width 40 prints right=50.
        return "TabPosition(left=" + FloatUtils.toDisplayString(this.left) + ", right=" + FloatUtils.toDisplayString(this.left + this.width) + ", width=" + FloatUtils.toDisplayString(this.width) + ", contentWidth=" + FloatUtils.toDisplayString(this.contentWidth) + ")";
    }
}
