/*
 * Forwards DisposableEffect and LaunchedEffect calls to the Compose runtime with the caller's
 * composer, always passing 0 as the changed flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** DisposableEffect and LaunchedEffect for callers that hand over the composer themselves. */
public final class Effects {
    private Effects() {
    }

    public static void disposableEffect(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    public static void launchedEffect(Object key, Function2 block, Composer composer) {
        // When key differs at a later recomposition, the running block is cancelled and started
        // again.
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    /**
     * The boolean is boxed into an Object key, so this reaches the same single-key LaunchedEffect
     * as launchedEffect.
     */
    public static void launchedEffectOnFlag(boolean flag, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(flag, block, composer, 0);
    }

    public static void launchedEffectOnKeys(Object key1, Object key2, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }
}
