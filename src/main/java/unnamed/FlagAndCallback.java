package unnamed;

/**
 * Holds a flag and a callback. Neither field can be reassigned.
 */
public final class FlagAndCallback {
    public final boolean flag;
    public final ComposeFunction callback;

    public FlagAndCallback(boolean flag, ComposeFunction callback) {
        this.flag = flag;
        this.callback = callback;
    }
}
