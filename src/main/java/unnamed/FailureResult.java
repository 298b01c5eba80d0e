/*
 * Result variant for a failed operation that holds its Throwable. toString shows only the message,
 * which prints as "null" when the throwable has none.
 */
package unnamed;

public final class FailureResult extends ResultBase {
    public final Throwable error;

    public FailureResult(Throwable th) {
        this.error = th;
    }

    @Override
    public final String toString() {
        return "FAILURE (" + this.error.getMessage() + ')';
    }
}
