/*
 * Path step holding one horizontal offset dx, compared and hashed by that value alone.
 */
package unnamed;

public final class RelativeHorizontalMove extends PathStep {
    public final float dx;

    public RelativeHorizontalMove(float dx) {
        super(false, false, 3);
        this.dx = dx;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (!(other instanceof RelativeHorizontalMove)) {
                return false;
            } else {
                RelativeHorizontalMove that = (RelativeHorizontalMove) other;
                // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f.
                // This matches Float.hashCode, so equal steps hash alike.
                return Float.compare(this.dx, that.dx) == 0;
            }
        }
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.dx);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // The text is labelled RelativeHorizontalTo rather than the class name, followed by dx and
        // a closing parenthesis.
        return StringJoins.withFloat(builder.append("RelativeHorizontalTo(dx="), this.dx, ')');
    }

}
