/*
 * Tracks the active mutation for priority-based mutual exclusion. setActiveMutation installs a new
 * mutation only if its priority is not lower than the current one's, then cancels the replaced job
 * with MutationInterruptedException; a lower-priority request is refused with
 * CancellationException.
 */
package unnamed;

import androidx.compose.foundation.MutationInterruptedException;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

public final class MutatorMutex {
    public final AtomicReference currentMutation = new AtomicReference(null);
    public final Mutex mutex = MutexFactory.create();

    public static final void setActiveMutation(MutatorMutex mutatorMutex, Mutation mutation) {
        Mutation current;
        while (true) {
            AtomicReference atomicReference = mutatorMutex.currentMutation;
            Object currentValue = atomicReference.get();
            current = (Mutation) currentValue;

            // compareTo below 0 means lower priority; an equal priority replaces the current
            // mutation.
            if (current != null && mutation.priority.compareTo(current.priority) < 0) {
                throw new CancellationException("Current mutation had a higher priority");
            }
            do {
                // CAS against the value just read; the inner loop retries only while the reference
                // still holds that value, otherwise the outer loop rereads it and checks priority
                // again.
                if (atomicReference.compareAndSet(currentValue, mutation)) {
                    if (current != null) {
                        MutationInterruptedException exception =
                                new MutationInterruptedException();
                        // The old job is cancelled only after the swap succeeds, so only the
                        // caller that replaced it cancels it.
                        current.job.cancel(exception);
                    }
                    return;
                }
            } while (atomicReference.get() == currentValue);
        }
    }
}
