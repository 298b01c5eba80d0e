package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Small remembered-slot helpers of the compiled composables. */
public final class Empty {
    /**
     * A lambda that closes (sets to false) state, remembered in the current slot. Index 20 is
     * ConfirmBackDialog's back handler, which opens (sets to true) its dialog instead.
     */
    public static Function0 closeAction(MutableState state, int index, Composer composer) {
        // The index test runs when the lambda is called, not when it is remembered.
        Function0 close = () -> {
            state.setValue(index == 20 ? Boolean.TRUE : Boolean.FALSE);
            return Unit.INSTANCE;
        };
        // This stores the lambda in the composer's current remembered slot, so a recomposition
        // reads it back instead of making a new one.
        composer.updateRememberedValue(close);
        return close;
    }

    /** Remembers the compound key hash and applies it to the current node. */
    public static void applyCompoundKey(int keyHash, Composer composer, int value, Function2 setter) {
        ComposeHelpers.updateCompoundKey(keyHash, composer, value, setter);
    }

    /** Remembers the compound key hash and applies it to the current node (the same under this name). */
    public static void updateCompositeKeyHash(int keyHash, Composer composer, int value, Function2 setter) {
        ComposeHelpers.updateCompoundKey(keyHash, composer, value, setter);
    }

    /** R8's outlined step of a Dp-field hashCode: (hash of value + acc) * factor. */
    public static int combineHash(float value, int acc, int factor) {
        // Int overflow wraps: value 1f (hash 1065353216), acc 0 and factor 31 give -1333788672.
        return (Float.hashCode(value) + acc) * factor;
    }

    private Empty() {
    }
}
