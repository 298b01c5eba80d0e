/*
 * Font family that holds a single FontResolver and exposes it through ResolverHolder.
 */
package unnamed;

public final class TypefaceFontFamily extends FontFamilyBase implements ResolverHolder {
    public final FontResolver resolver;

    public TypefaceFontFamily(FontResolver resolver) {
        this.resolver = resolver;
    }
}
