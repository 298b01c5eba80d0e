package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** The tail of Compose's Updater.set for the composite key hash, under this name. */
public final class CompositeKeys {
    private CompositeKeys() {
    }

    /**
     * Passes the arguments on unchanged, in the same order, to ComposeHelpers.updateCompoundKey.
     */
    public static void setCompositeKeyHash(int keyHash, Composer composer, int value, Function2 setter) {
        ComposeHelpers.updateCompoundKey(keyHash, composer, value, setter);
    }
}
