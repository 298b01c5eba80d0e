/*
 * Holds a palette, typography and several shapes as final fields, and implements StyleResolver
 * with a resolve that returns null for every input. The no-argument constructor leaves every
 * reference null.
 */
package unnamed;

public final class StyleConfig implements StyleResolver {
    /**
     * Starts false, and nothing in this class sets it.
     */
    public boolean initialized = false;
    public final Palette palette;
    public final Typography typography;
    public final BaseShape smallShape;
    public final CornerBasedShape mediumShape;
    public final BaseShape largeShape;
    public final CornerBasedShape extraLargeShape;
    public final CornerBasedShape extraSmallShape;
    public final CornerBasedShape cardShape;
    public final CornerBasedShape dialogShape;

    /**
     * All nine references are null, so code reading them must handle null.
     */
    public StyleConfig() {
        this(null, null, null, null, null, null, null, null, null);
    }

    @Override
    public final ResolvedStyle resolve(StyleContext styleContext, StyleHints styleHints, StyleOptions style2) {
        // Returns null for any input, so callers of resolve get no style from this resolver.
        return null;
    }

    public StyleConfig(
        Palette palette,
        Typography typography,
        BaseShape smallShape,
        CornerBasedShape mediumShape,
        BaseShape largeShape,
        CornerBasedShape extraLargeShape,
        CornerBasedShape extraSmallShape,
        CornerBasedShape cardShape,
        CornerBasedShape dialogShape) {

        this.palette = palette;
        this.typography = typography;
        this.smallShape = smallShape;
        this.mediumShape = mediumShape;
        this.largeShape = largeShape;
        this.extraLargeShape = extraLargeShape;
        this.extraSmallShape = extraSmallShape;
        this.cardShape = cardShape;
        this.dialogShape = dialogShape;
    }
}
