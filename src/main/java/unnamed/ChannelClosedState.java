/*
 * A result state recording that a channel closed, together with the Throwable that caused it,
 * which may be null.
 */
package unnamed;

public final class ChannelClosedState extends ResultState {
    public final Throwable cause;

    public ChannelClosedState(Throwable th) {
        this.cause = th;
    }

    public final String toString() {
        return "Closed(" + this.cause + ')';
    }

    /**
     * A null cause hashes to 0, otherwise the cause's own hash is used, which keeps hashing in
     * step with equals comparing causes through KotlinIntrinsics.areEqual.
     */
    public final int hashCode() {
        Throwable th = this.cause;
        if (th != null) {
            return th.hashCode();
        }
        return 0;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof ChannelClosedState) {
            return KotlinIntrinsics.areEqual(this.cause, ((ChannelClosedState) obj).cause);
        }
        return false;
    }
}
