/*
 * Immutable path segment holding two control points, compared by value over its four floats.
 */
package unnamed;

public final class QuadraticSegment extends PathSegment {

    public final float control1X;
    public final float control1Y;
    public final float control2X;
    public final float control2Y;

    public QuadraticSegment(float f, float f2, float f3, float f4) {
        super(false, true, 1);
        this.control1X = f;
        this.control1Y = f2;
        this.control2X = f3;
        this.control2Y = f4;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuadraticSegment)) {
            return false;
        }
        QuadraticSegment quadraticTo = (QuadraticSegment) obj;
        // Float.compare is used instead of ==, so NaN equals NaN and 0.0f differs from -0.0f,
        // which matches Float.hashCode.
        if (Float.compare(this.control1X, quadraticTo.control1X) != 0) {
            return false;
        }
        if (Float.compare(this.control1Y, quadraticTo.control1Y) != 0) {
            return false;
        }
        if (Float.compare(this.control2X, quadraticTo.control2X) != 0) {
            return false;
        }
        return Float.compare(this.control2Y, quadraticTo.control2Y) == 0;
    }

    public final int hashCode() {
        // Hashes x1, y1 and x2 in that order, combining them with the multiplier 31 through
        // mixFloat, and adds y2's hash last.
        return Float.hashCode(this.control2Y) + KotlinSupport.mixFloat(this.control2X, KotlinSupport.mixFloat(this.control1Y, Float.hashCode(this.control1X) * 31, 31), 31);
    }

    /**
     * Builds a string of the form QuadTo(x1=..., y1=..., x2=..., y2=...), with the helper
     * appending y2 and the closing parenthesis.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("QuadTo(x1=");
        sb.append(this.control1X);
        sb.append(", y1=");
        sb.append(this.control1Y);
        sb.append(", x2=");
        sb.append(this.control2X);
        sb.append(", y2=");
        return StringBuilderSupport.appendFloatAndChar(sb, this.control2Y, ')');
    }
}
