/*
 * Wraps an emoji metadata loader callback so that the given executor is shut down once loading
 * ends, whether it succeeded or failed. onLoaded and onFailed both forward to the delegate first.
 */
package unnamed;

import androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback;
import androidx.emoji2.text.MetadataRepo;

import java.util.concurrent.ThreadPoolExecutor;

public final class ShutdownOnCompleteCallback extends MetadataRepoLoaderCallback {
    public final MetadataRepoLoaderCallback callback;
    public final ThreadPoolExecutor executor;

    public ShutdownOnCompleteCallback(MetadataRepoLoaderCallback delegate, ThreadPoolExecutor executor) {
        this.callback = delegate;
        this.executor = executor;
    }

    @Override
    public final void onFailed(Throwable t) {
        ThreadPoolExecutor threadPoolExecutor = this.executor;
        try {
            this.callback.onFailed(t);
        } finally {
            // The finally block shuts the executor down even if the delegate throws. shutdown lets
            // tasks already queued finish but rejects new ones.
            threadPoolExecutor.shutdown();
        }
    }

    @Override
    public final void onLoaded(MetadataRepo result) {
        ThreadPoolExecutor threadPoolExecutor = this.executor;
        try {
            this.callback.onLoaded(result);
        } finally {
            // Same ordering as onFailed: the delegate is called first, then the executor is shut
            // down.
            threadPoolExecutor.shutdown();
        }
    }
}
