/*
 * Static pass-throughs. b0 hands its arguments unchanged to CoroutinesKt.launch and returns the
 * Job. m0 hands a composer, a value and a setter to ComposeRuntimeUtils.applyUpdate.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/** kotlinx.coroutines' {@code launch$default} under this short name. */
public final class xv0 {
    /**
     * Private, so the class only holds static calls and is never instantiated.
     */
    private xv0() {
    }

    public static Job b0(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int defaults) {
        return CoroutinesKt.launch(scope, context, start, block, defaults);
    }

    /** Compose's Updater.set on the current node. */
    public static void m0(androidx.compose.runtime.Composer composer, Object value, Function2 setter) {
        ComposeRuntimeUtils.applyUpdate(composer, value, setter);
    }
}
