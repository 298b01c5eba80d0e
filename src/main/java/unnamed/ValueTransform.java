/*
 * Declares a single-method contract that maps one Object to another.
 */
package unnamed;

public interface ValueTransform {
    Object apply(Object obj);
}
