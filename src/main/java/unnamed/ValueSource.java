/*
 * Abstract base whose subclasses each produce a ValueProvider when provide is called.
 */
package unnamed;

public abstract class ValueSource {
    public abstract ValueProvider provide();
}
