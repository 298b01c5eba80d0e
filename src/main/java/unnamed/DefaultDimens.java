/*
 * Two fixed float spacing values, with no unit stated here.
 */
package unnamed;

public abstract class DefaultDimens {
    public static final float largeSpacing = 48;
    public static final float smallSpacing = 4;
}
