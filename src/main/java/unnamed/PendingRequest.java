package unnamed;

import androidx.paging.LoadType;
import androidx.paging.PagingState;

/** A queued remote-mediator load: its type and the newest paging state it was asked with. */
public final class PendingRequest {
    public final LoadType loadType;
    /**
     * The paging state is mutable so a newer one can replace it; the load type stays fixed.
     */
    public PagingState pagingState;

    public PendingRequest(LoadType loadType, PagingState pagingState) {
        this.loadType = loadType;
        this.pagingState = pagingState;
    }
}
