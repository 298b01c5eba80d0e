/*
 * Compares two values, position and extent, against a lower and an upper bound, with gravity
 * saying which outcomes are acceptable. A gravity of 0 accepts everything.
 */
package unnamed;

public final class RectGravityChecker {
    public int extent;
    public int lowerBound;
    public int position;
    public int upperBound;
    public int gravity = 0;

    // Each 4-bit group of gravity holds the allowed results (1 = greater, 2 = equal, 4 = less)
    // of one comparison between position/extent and lowerBound/upperBound.
    public final boolean matchesGravity() {
        int flags = this.gravity;
        // The group masks are 0x7, 0x70, 0x700 and 0x7000, and a group with no bits set skips its
        // comparison.
        if ((flags & 7) != 0) {
            int position = this.position;
            int lowerBound = this.lowerBound;
            if (((position > lowerBound ? 1 : position == lowerBound ? 2 : 4) & flags) == 0) {
                return false;
            }
        }
        if ((flags & 112) != 0) {
            int position = this.position;
            int upperBound = this.upperBound;
            // Example: gravity 0x43 requires position at or above lowerBound and below upperBound.
            // With bounds 0 and 10, position 10 fails, because equality yields 0x20 and that bit
            // is not set.
            if (((position > upperBound ? 1 : position == upperBound ? 2 : 4) << 4 & flags) == 0) {
                return false;
            }
        }
        if ((flags & 1792) != 0) {
            int extent = this.extent;
            int lowerBound = this.lowerBound;
            if (((extent > lowerBound ? 1 : extent == lowerBound ? 2 : 4) << 8 & flags) == 0) {
                return false;
            }
        }
        if ((flags & 28672) != 0) {
            int extent = this.extent;
            int upperBound = this.upperBound;
            // The last group returns its own test result, since no check follows it.
            return ((extent > upperBound ? 1 : extent == upperBound ? 2 : 4) << 12 & flags) != 0;
        }
        return true;
    }
}
