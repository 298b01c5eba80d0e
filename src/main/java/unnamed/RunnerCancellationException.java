/*
 * Cancellation exception that carries the SingleRunner it was created for, which code that catches
 * it can read.
 */
package unnamed;

import androidx.paging.SingleRunner;
import java.util.concurrent.CancellationException;

public final class RunnerCancellationException extends CancellationException {
    public final SingleRunner runner;

    public RunnerCancellationException(SingleRunner runner) {
        super();
        Checks.checkNotNullParameter(runner, "runner");
        this.runner = runner;
    }
}
