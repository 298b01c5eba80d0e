package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

/** CreationExtras.Empty, for ViewModelStoreOwners without default creation extras. */
public final class EmptyExtras {
    /**
     * This extras object has no entries, so every lookup on it returns null.
     */
    public static final CreationExtras INSTANCE = CreationExtras.Empty.INSTANCE;

    private EmptyExtras() {
    }
}
