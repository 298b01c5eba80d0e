package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Cancellation that carries the runner it belongs to; runner must be non-null.
 */
public final class RunnerCancellationException extends CancellationException {
    public final RetryingRunner runner;

    public RunnerCancellationException(RetryingRunner runner) {
        super();
        Checks.checkNotNullParameter(runner, "runner");
        this.runner = runner;
    }
}
