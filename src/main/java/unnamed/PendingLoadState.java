package unnamed;

import androidx.paging.LoadState;

import kotlin.collections.ArrayDeque;

/**
 * A remote mediator's load bookkeeping, per load type (refresh, prepend, append): the queued
 * requests, each type's block state (1 unblocked, 3 requires a refresh first) and its last error.
 */
public final class PendingLoadState {
    /**
     * The array is indexed by load type: 0 refresh, 1 prepend, 2 append. Every type starts
     * unblocked.
     */
    public final int[] loadStates = {1, 1, 1};
    /**
     * A null entry means no error is recorded for that type.
     */
    public final LoadState.Error[] loadErrors = new LoadState.Error[3];
    public final ArrayDeque<PendingRequest> pendingRequests = new ArrayDeque<>();
}
