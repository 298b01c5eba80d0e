/*
 * Immutable label with a height and width, passed to the constructor in that order.
 */
package unnamed;

public final class LabelledSize {
    public final float height;
    public final float width;
    public final String label;

    public LabelledSize(String label, float height, float width) {
        this.label = label;
        this.width = width;
        this.height = height;
    }
}
