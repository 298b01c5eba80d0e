package unnamed;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/** kotlinx.coroutines' main dispatcher under this name. */
public final class UiDispatch {
    /**
     * Dispatchers.Main is read once, when this class initializes.
     */
    public static final MainCoroutineDispatcher main = Dispatchers.getMain();

    private UiDispatch() {
    }
}
