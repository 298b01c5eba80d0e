/*
 * Extends SourceBase with one lookup that returns a Chunk for a long offset.
 */
package unnamed;

public interface ChunkSource extends SourceBase {
    Chunk sliceAt(long offset);
}
