package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

/**
 * Runs a composable slot that has a receiver scope (RowScope.() -> Unit and the like) as the Java
 * code built it, a Function3 of (scope, composer, changed). Kotlin's cast to a function type
 * checks the arity of the first FunctionN a ComposableLambda implements (Function2), so the call
 * is made here, with a plain Java cast.
 */
public final class ScopedSlots {
    private ScopedSlots() {
    }

    /**
     * slot must implement Function3, or the cast throws ClassCastException. The value it returns
     * is discarded.
     */
    public static void invoke(Object slot, Object scope, Composer composer, int changed) {
        ((Function3) slot).invoke(scope, composer, changed);
    }
}
