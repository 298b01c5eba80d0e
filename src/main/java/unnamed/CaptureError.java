/*
 * Immutable value for a failed capture outcome: an error code, a required message and an optional
 * cause, compared by value.
 */
package unnamed;

public final class CaptureError implements CaptureOutcome {

    public final int errorCode;
    public final String message;
    public final Throwable throwable;

    public CaptureError(int errorCode, String message, Throwable throwable) {
        // The message must be non-null; the throwable may be null.
        Checks.checkNotNullParameter(message, "message");
        this.errorCode = errorCode;
        this.message = message;
        this.throwable = throwable;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CaptureError)) {
            return false;
        }
        CaptureError other = (CaptureError) o;
        return this.errorCode == other.errorCode && Checks.areEqual(this.message, other.message) && Checks.areEqual(this.throwable, other.throwable);
    }

    @Override
    public final int hashCode() {
        // Fields are combined with the multiplier 31. A null throwable adds 0, so objects that
        // equals treats as equal also get equal hashes.
        int hash = (Integer.hashCode(this.errorCode) * 31 + this.message.hashCode()) * 31;
        Throwable localThrowable = this.throwable;
        return hash + (localThrowable == null ? 0 : localThrowable.hashCode());
    }

    @Override
    public final String toString() {
        return "Error(videoCaptureError=" + this.errorCode + ", message=" + this.message + ", throwable=" + this.throwable + ")";
    }
}
