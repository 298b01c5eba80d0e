package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/** The default thread factory, with the daemon flag set on every thread it makes. */
public final class ThreadFactoryImpl implements ThreadFactory {
    private final boolean daemon;

    public ThreadFactoryImpl(boolean daemon) {
        this.daemon = daemon;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        // Each call makes a new default factory, so every thread is named pool-N-thread-1, with N
        // growing.
        Thread thread = Executors.defaultThreadFactory().newThread(runnable);
        thread.setDaemon(daemon);
        return thread;
    }
}
