/*
 * Value wrapper around an int mode, with names for the values 0 to 3.
 */
package unnamed;

public final class SelectionMode {

    public final int value;

    public SelectionMode(int i) {
        this.value = i;
    }

    public static final boolean isSameValue(int i, int i2) {
        return i == i2;
    }

    public static String toName(int i) {
        // Values outside 0 to 3 print as Invalid; for example, 5 gives Invalid and 2 gives Weight.
        return isSameValue(i, 0) ? "None" : isSameValue(i, 1) ? "All" : isSameValue(i, 2) ? "Weight" : isSameValue(i, 3) ? "Style" : "Invalid";
    }

    /**
     * Compares by value only; a null argument fails the instanceof test and returns false.
     */
    public final boolean equals(Object other) {
        if (!(other instanceof SelectionMode)) {
            return false;
        }
        return this.value == ((SelectionMode) other).value;
    }

    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    public final String toString() {
        return toName(this.value);
    }
}
