/*
 * LayoutProvider that returns null for every page and tile index.
 */
package unnamed;

public final class EmptyLayoutProvider implements LayoutProvider {
    @Override
    public final LayoutEntry getLayout(int pageIndex, int tileIndex) {
        return null;
    }
}
