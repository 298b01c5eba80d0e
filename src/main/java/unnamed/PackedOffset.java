/*
 * An immutable value wrapping a packed pair. Static helpers add, subtract, compare and format raw
 * longs, and the instance methods hand equality, hashing and text to the packed value.
 */
package unnamed;

// Two ints packed into one long: the high 32 bits and the low 32 bits.
public final class PackedOffset {
    public final long packed;

    public PackedOffset(long packed) {
        this.packed = packed;
    }

    public static final boolean areEqual(long j, long j2) {
        return j == j2;
    }

    /**
     * Each half is subtracted as an int and wraps on overflow, and the mask stops a negative low
     * half spilling into the high one. Example: (5, 3) minus (2, 7) gives (3, -4).
     */
    public static final long minus(long j, long j2) {
        return ((long) ((int) (j >> 32) - (int) (j2 >> 32)) << 32)
                | (((int) (j & 0xffffffffL) - (int) (j2 & 0xffffffffL)) & 0xffffffffL);
    }

    public static final long plus(long j, long j2) {
        return ((long) ((int) (j >> 32) + (int) (j2 >> 32)) << 32)
                | (((int) (j & 0xffffffffL) + (int) (j2 & 0xffffffffL)) & 0xffffffffL);
    }

    public static String packedToString(long j) {
        StringBuilder sb = new StringBuilder("(");
        sb.append((int) (j >> 32));
        sb.append(", ");
        return StringFormatter.appendAndClose(sb, (int) (4294967295L & j), ')');
    }

    public final boolean equals(Object obj) {
        if ((obj instanceof PackedOffset) && this.packed == ((PackedOffset) obj).packed) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return Long.hashCode(this.packed);
    }

    public final String toString() {
        return packedToString(this.packed);
    }
}
