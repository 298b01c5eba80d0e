/*
 * Immutable four-sided integer inset value with conversion from and to android.graphics.Insets.
 * The of factory reuses one shared all-zero instance, and union and fromInsets build through it.
 */
package unnamed;

import android.graphics.Insets;

public final class Insets2 {
    /**
     * Shared instance returned by of whenever every side is 0. Equality still compares fields, so
     * a zero made by the constructor equals it.
     */
    public static final Insets2 ZERO = new Insets2(0, 0, 0, 0);
    public final int bottom;
    public final int left;
    public final int right;
    public final int top;

    public Insets2(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Takes the maximum of each side: the union of (1, 5, 0, 0) and (3, 2, 0, 0) gives (3, 5, 0,
     * 0).
     */
    public static Insets2 union(Insets2 first, Insets2 second) {
        return of(Math.max(first.left, second.left), Math.max(first.top, second.top), Math.max(first.right, second.right), Math.max(first.bottom, second.bottom));
    }

    public static Insets2 of(int left, int top, int right, int bottom) {
        if (left == 0 && top == 0 && right == 0 && bottom == 0) {
            return ZERO;
        }
        return new Insets2(left, top, right, bottom);
    }

    public static Insets2 fromInsets(Insets insets) {
        return of(insets.left, insets.top, insets.right, insets.bottom);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The other object must be of exactly this class, and all four sides must match.
        if (obj != null && Insets2.class == obj.getClass()) {
            Insets2 other = (Insets2) obj;
            if (this.bottom != other.bottom || this.left != other.left || this.right != other.right || this.top != other.top) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the sides with factor 31 in left, top, right, bottom order: (1, 2, 3, 4) hashes
        // to 31810.
        return (((((this.left * 31) + this.top) * 31) + this.right) * 31) + this.bottom;
    }

    @Override
    public final String toString() {
        return "Insets{left=" + this.left + ", top=" + this.top + ", right=" + this.right + ", bottom=" + this.bottom + '}';
    }

    public final Insets toPlatformInsets() {
        return PlatformInsets.of(this.left, this.top, this.right, this.bottom);
    }
}
