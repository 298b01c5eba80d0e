/*
 * Value type keyed on an int mode, printed as Polite for 0, Assertive for 1 and Unknown otherwise.
 * The only constructor sets mode 0, so every instance is equal to every other, shares one hash and
 * prints Polite.
 */
package unnamed;

public final class Politeness {
    public final int mode;

    public Politeness() {
        this.mode = 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Politeness)) {
            return false;
        }
        int i = ((Politeness) obj).mode;
        return this.mode == i;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.mode);
    }

    @Override
    public final String toString() {
        int i = this.mode;
        return i == 0 ? "Polite" : i == 1 ? "Assertive" : "Unknown";
    }
}
