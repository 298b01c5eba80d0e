package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * Forwards one completion to the delegate, then shuts down the executor.
 */
public final class ShutdownOnCompleteCallback extends CompletionCallback {
    public final CompletionCallback callback;
    public final ThreadPoolExecutor executor;

    public ShutdownOnCompleteCallback(CompletionCallback delegate, ThreadPoolExecutor executor) {
        this.callback = delegate;
        this.executor = executor;
    }

    @Override
    public final void onFailure(Throwable t) {
        ThreadPoolExecutor threadPoolExecutor = this.executor;
        try {
            // The finally ensures shutdown even if the delegate throws; already queued tasks still
            // run.
            this.callback.onFailure(t);
        } finally {
            threadPoolExecutor.shutdown();
        }
    }

    @Override
    public final void onSuccess(SuccessResult result) {
        ThreadPoolExecutor threadPoolExecutor = this.executor;
        try {
            this.callback.onSuccess(result);
        } finally {
            threadPoolExecutor.shutdown();
        }
    }
}
