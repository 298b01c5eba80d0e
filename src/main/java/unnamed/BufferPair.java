package unnamed;

/**
 * Two velocity trackers and one timestamp kept together as one record.
 */
public final class BufferPair {
    public final VelocityTracker2 buffer = new VelocityTracker2();
    public final VelocityTracker2 samples = new VelocityTracker2();
    public long timestamp;
}
