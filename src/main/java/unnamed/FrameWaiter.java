/*
 * Frame clock that suspends callers of withFrameNanos until the next dispatchFrame. Each caller is
 * queued with its callback and a cancellable continuation, and the scheduler is invoked only when
 * the queue was empty. dispatchFrame swaps in the spare list under the lock, runs each queued
 * callback with the frame time and resumes its continuation with the value or the thrown error. If
 * the scheduler throws, that error is stored, every queued caller is failed with it, and all later
 * callers fail at once.
 */
package unnamed;
import androidx.compose.runtime.MonotonicFrameClock;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class FrameWaiter implements MonotonicFrameClock {
    public final Function0 scheduler;
    public final Object lock = new Object();
    public List waiters = new ArrayList();
    /**
     * Reused for the next batch so that dispatchFrame allocates no new list; the list just run is
     * cleared at the end of each dispatch.
     */
    public List spareWaiters = new ArrayList();
    public Throwable failure;

    public final AtomicCounter frameRequests = new AtomicCounter(0);

    public FrameWaiter(FrameRequestCallback scheduler) {
        this.scheduler = scheduler;
    }

    public final void dispatchFrame(long frameTimeNanos) {
        synchronized (lock) {
            // Swap waiters and spare waiters
            List toRun = waiters;
            waiters = spareWaiters;
            spareWaiters = toRun;

            // Reset frameRequests to zero
            frameRequests.set(0);

            // The loop runs the swapped-out list. Because the lock is reentrant, a caller queued
            // by a callback during this loop lands in the fresh waiters list and waits for the
            // next frame.
            int size = toRun.size();
            int index = 0;
            while (index < size) {
                final FrameAwaiter waiter = (FrameAwaiter) toRun.get(index);
                Object value;
                // A throwing callback fails only its own continuation; later waiters in the list
                // still run.
                try {
                    value = waiter.onFrame.invoke(frameTimeNanos);
                } catch (Throwable e) {
                    value = ResultKt.createFailure(e);
                }
                final Continuation continuation = waiter.continuation;
                continuation.resumeWith(value);
                index++;
            }

            toRun.clear();
        }
    }

    @Override
    public final Object withFrameNanos(Function1 onFrame, Continuation continuation) {
        boolean shouldRequestFrame = false;
        boolean failed;

        CancellableCont cancellable = new CancellableCont(1, ContinuationUtils.intercepted(continuation));
        cancellable.initCancellability();

        final FrameAwaiter waiter = new FrameAwaiter(onFrame, cancellable);

        synchronized (lock) {
            failed = failure != null;
            if (failed) {
                cancellable.resumeWith(ResultKt.createFailure(failure));
            } else {
                // Only the first caller after a dispatch requests a frame. For example, three
                // calls before the next frame invoke the scheduler once.
                shouldRequestFrame = (waiters.isEmpty());
                waiters.add(waiter);
                if (shouldRequestFrame) {
                    frameRequests.set(1);
                }
            }
        }

        if (!failed) {
            cancellable.invokeOnCancellation(new CancelHandler(12, this, waiter));

            // With a null scheduler the waiter stays queued until dispatchFrame is called from
            // elsewhere.
            if (shouldRequestFrame && scheduler != null) {
                try {
                    scheduler.invoke();
                    return cancellable.getResult();
                } catch (Throwable throwable) {
                    synchronized (lock) {
                        // Only the first scheduler failure is recorded and sent to the waiters; a
                        // later one finds failure already set and leaves the list as it is.
                        if (failure == null) {
                            failure = throwable;
                            List list = waiters;

                            int index = 0;
                            int listSize = list.size();
                            while (index < listSize) {
                                Object item = list.get(index);
                                FrameAwaiter takeParam = (FrameAwaiter) item;
                                takeParam.continuation.resumeWith(ResultKt.createFailure(throwable));
                                index++;
                            }

                            waiters.clear();
                            frameRequests.set(0);
                        }
                    }
                }
            }
        }

        return cancellable.getResult();
    }

    @Override
    public final ExecutionContext plus(ExecutionContext context) {
        Checks.checkNotNullParameter(context, "context");
        return ComposeRow.plusContext(this, context);
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public final ContextElement get(ContextKey key) {
        return ContextElements.getElement(this, key);
    }

    @Override
    public final ExecutionContext minusKey(ContextKey key) {
        return ContextElements.minusElement(this, key);
    }
}
