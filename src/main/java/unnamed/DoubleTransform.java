package unnamed;

/**
 * A function from one double value to another.
 */
public interface DoubleTransform {

    /**
     * Applies the transformation to the given value.
     *
     * @param value The value to process.
     * @return The transformed value
     */
    double apply(double value);
}
