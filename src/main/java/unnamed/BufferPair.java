/*
 * Groups two one-dimensional velocity trackers with a long timestamp, so callers can update them
 * together as one unit.
 */
package unnamed;

import androidx.compose.ui.input.pointer.util.VelocityTracker1D;

public final class BufferPair {
    public final VelocityTracker1D buffer = new VelocityTracker1D();
    public final VelocityTracker1D samples = new VelocityTracker1D();
    public long timestamp;
}
