/*
 * Fixed layout constants set once in the static initializer: two sizes, 64 and 36, and two
 * paddings, one built from 16, 8, 16, 8 and the other with 8 for all four values.
 */
package unnamed;

public abstract class LayoutDefaults {
    public static final float largeSize;
    public static final float smallSize;
    public static final PaddingSpec contentPadding;
    public static final PaddingSpec compactPadding;

    static {
        largeSize = 64;
        smallSize = 36;
        float paddingValue = 16;
        float verticalPadding = 8;
        contentPadding = new PaddingSpec(paddingValue, verticalPadding, paddingValue, verticalPadding);
        float paddingTarget = 8;
        compactPadding = new PaddingSpec(paddingTarget, paddingTarget, paddingTarget, paddingTarget);
    }
}
