/*
 * Three float size constants: a small size of 4.0, a large size of 32.0, and a default left as
 * Dp.Unspecified.
 */
package unnamed;

public abstract class SizeConstants {
    public static final float DEFAULT_SIZE;
    public static final float LARGE_SIZE;
    public static final float SMALL_SIZE;

    static {
        SMALL_SIZE = (float) 4.0;
        LARGE_SIZE = (float) 32.0;
        DEFAULT_SIZE = Dp.Unspecified;
    }
}
