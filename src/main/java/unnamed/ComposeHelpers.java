/*
 * Static forwarders from compiled composable code to Compose runtime, foundation and material3
 * functions, plus node-update helpers and one coroutine builder. None keeps state. The composable
 * ones must be called during composition with the live composer, and their changed and defaults
 * ints go straight to the library's own bit handling. Every key-hash variant ends in
 * updateCompoundKey.
 */
package unnamed;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import java.util.Objects;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Runtime calls that the decompiled composables make with the composer in hand, each handing on
 * to the library function of the same job.
 */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    // The tail of Updater.set for the composite key hash: remember the hash, then set it on the node.
    public static void updateCompoundKey(int keyHash, Composer composer, int value, Function2 setter) {
        // Stores the hash in the composer's current slot so a later pass can compare against it;
        // no comparison is made here, so each call writes and queues the update.
        composer.updateRememberedValue(keyHash);
        // Queues setter to run on the current node with value when the composer applies its
        // changes, not at once.
        composer.apply(value, setter);
    }

    public static void applyCompositeKeyHash(int keyHash, Composer composer, int value, Function2 setter) {
        updateCompoundKey(keyHash, composer, value, setter);
    }

    public static void setCompositeKeyHash(int keyHash, Composer composer, int value, Function2 setter) {
        updateCompoundKey(keyHash, composer, value, setter);
    }

    public static void applyKeyHash(int keyHash, Composer composer, int value, Function2 setter) {
        updateCompoundKey(keyHash, composer, value, setter);
    }

    public static void setNodeValue(Composer composer, Object value, Function2 setter) {
        ComposeRuntimeUtils.applyUpdate(composer, value, setter);
    }

    public static void checkCapture(Object captured) {
        // Throws NullPointerException when captured is null and does nothing otherwise.
        Objects.requireNonNull(captured);
    }

    public static void provideLocals(ProvidedValue[] values, Function2 content, Composer composer, int changed) {
        // The provided values are in effect only inside content.
        CompositionLocalKt.CompositionLocalProvider(values, content, composer, changed);
    }

    public static void iconButton(Function0 onClick, Modifier modifier, boolean enabled, IconButtonColors colors,
            MutableInteractionSource interactionSource, Function2 content, Composer composer, int changed, int defaults) {
        // defaults is the mask of parameters left to IconButton's own defaults.
        IconButtonKt.IconButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults);
    }

    public static void lazyColumn(Modifier modifier, LazyListState state, PaddingValues contentPadding, boolean reverseLayout,
            Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, FlingBehavior flingBehavior,
            boolean userScrollEnabled, Function1 content, Composer composer, int changed, int defaults) {
        LazyDslKt.LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment,
                flingBehavior, userScrollEnabled, content, composer, changed, defaults);
    }

    public static Continuation createCoroutine(Object receiver, Continuation completion, Function2 block) {
        // Builds a coroutine that runs block with receiver and reports to completion, but does not
        // start it: nothing runs until resume is called on the returned continuation, and no
        // dispatcher is applied.
        return IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion);
    }
}
