/*
 * Snapshot record that carries one mutable frame time.
 */
package unnamed;

public final class TimedEntry extends SnapshotRecord {
   public long frameTime;
}
