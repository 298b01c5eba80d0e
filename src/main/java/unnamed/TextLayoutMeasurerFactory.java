package unnamed;

/**
 * Builds a layout measurer for each request it is given.
 */
public interface TextLayoutMeasurerFactory extends NodeElement {
    TextLayoutMeasurer create(LayoutRequest request);
}
