/*
 * Task that, when run, writes one HTTP/2 ping on the given connection with true as the first
 * argument and offset and length as the two ints.
 */
package unnamed;

import java.io.IOException;
import okhttp3.internal.concurrent.Task;
import okhttp3.internal.http2.Http2Connection;

public final class FrameWriteTask extends Task {
    public final Http2Connection target;
    public final int offset;
    public final int length;

    public FrameWriteTask(String name, Http2Connection target, int offset, int length) {
        super(name, true);
        this.target = target;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final long runOnce() {
        int offset = this.offset;
        int length = this.length;
        Http2Connection writer = this.target;

        writer.getClass();
        writer.writePing(true, offset, length);

        // Returning -1 tells the task runner not to schedule this task again.
        return -1L;
    }
}
