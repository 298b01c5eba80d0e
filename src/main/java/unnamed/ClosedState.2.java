package unnamed;

/**
 * Equality and hash depend only on cause. Two states with a null cause are equal and both hash to
 * 0.
 */
public final class ClosedState extends ResultState {
    public final Throwable cause;

    public ClosedState(Throwable th) {
        this.cause = th;
    }

    public final String toString() {
        return "Closed(" + this.cause + ')';
    }

    public final int hashCode() {
        Throwable th = this.cause;
        if (th != null) {
            return th.hashCode();
        }
        return 0;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof ClosedState) {
            return KotlinIntrinsics.areEqual(this.cause, ((ClosedState) obj).cause);
        }
        return false;
    }
}
