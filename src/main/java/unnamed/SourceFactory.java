/*
 * Single-method interface that creates a Source from an active flag.
 */
package unnamed;

public interface SourceFactory {
    Source createSource(boolean active);
}
