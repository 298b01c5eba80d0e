package unnamed;

import androidx.paging.PagingData;

/** The first value of a view model's paged list flow: paging's PagingData.empty(). */
public final class UiStateDefaults {
    private UiStateDefaults() {
    }

    public static <T> PagingData<T> initial() {
        return PagingData.Companion.empty();
    }
}
