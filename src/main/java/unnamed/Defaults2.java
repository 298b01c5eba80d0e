/*
 * Holds a zero constant and a factory that builds a new s53 each call.
 */
package unnamed;

public abstract class Defaults2 {
    public static final int defaultValue;

    static {
        defaultValue = 0;
        new s53(0);
    }

    public static final s53 create() {
        return new s53();
    }
}
