/*
 * Abstract base for renderers that adds no members to Renderable.
 */
package unnamed;

public abstract class BaseRenderer implements Renderable {
}
