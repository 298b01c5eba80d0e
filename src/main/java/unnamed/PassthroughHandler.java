/*
 * A frame handler whose onFrame only flushes the frame buffer, ignoring the clock, applier and
 * context; DEFAULT is a shared instance.
 */
package unnamed;
import androidx.compose.runtime.Applier;

public final class PassthroughHandler extends FrameHandlerBase {

    public static final PassthroughHandler DEFAULT = new PassthroughHandler(0, 0, 3);

    @Override
    public final void onFrame(FrameClock frameClock, Applier applier, FrameBuffer frameBuffer, FrameContext frameContext) {
        frameBuffer.flush();
    }

    public PassthroughHandler(int first, int second, int third) {
        super(first, second, third);
    }

}
