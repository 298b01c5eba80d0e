package unnamed;

import java.io.IOException;

/**
 * One-shot task that writes a frame via the connection's writer.
 */
public final class FrameWriteTask extends FrameTask {
    public final FrameConnection target;
    public final int offset;
    public final int length;

    public FrameWriteTask(String name, FrameConnection target, int offset, int length) {
        super(name, true);
        this.target = target;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final long runOnce() {
        int offset = this.offset;
        int length = this.length;
        FrameConnection writer = this.target;

        writer.getClass();
        try {
            writer.writer.write(offset, true, length);
        } catch (IOException exception) {
            // An I/O error is passed to the connection instead of being thrown.
            writer.fail(exception);
        }

        // Returning -1 means the task is not rescheduled.
        return -1L;
    }
}
