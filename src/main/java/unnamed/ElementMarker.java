/*
 * A marker interface that adds no members to ElementBase.
 */
package unnamed;

public interface ElementMarker extends ElementBase {
}
