/*
 * Marker interface combining HandleContract and ResourceOwner, with no members of its own.
 */
package unnamed;

public interface BaseHandle extends HandleContract, ResourceOwner {
}
