/*
 * Immutable path segment for a line drawn by a relative offset dx, dy, with value equality on both
 * offsets.
 */
package unnamed;

public final class RelativeLineToSegment extends PathSegmentBase {
    public final float dx;
    public final float dy;

    public RelativeLineToSegment(float dx, float dy) {
        super(false, false, 3);
        this.dx = dx;
        this.dy = dy;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeLineToSegment)) {
            return false;
        }
        RelativeLineToSegment relativeLineToSegment = (RelativeLineToSegment) obj;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps
        // equals consistent with Float.hashCode.
        return Float.compare(this.dx, relativeLineToSegment.dx) == 0 && Float.compare(this.dy, relativeLineToSegment.dy) == 0;
    }

    public final int hashCode() {
        return (Float.hashCode(this.dx) * 31) + Float.hashCode(this.dy);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("RelativeLineTo(dx=");
        sb.append(this.dx);
        sb.append(", dy=");
        // The dy value and the closing parenthesis are handed to StringFormatter.format to finish
        // the text.
        return StringFormatter.format(sb, this.dy, ')');
    }
}
