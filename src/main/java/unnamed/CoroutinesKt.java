package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * kotlinx.coroutines calls made under this name: {@code launch$default} (context, start and
 * the defaults mask as the compiled callers pass them) and {@code CoroutineName}.
 */
public final class CoroutinesKt {
    private CoroutinesKt() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int defaults) {
        // Bit 1 of defaults or a null context gives EmptyCoroutineContext. Bit 2 gives
        // CoroutineStart.DEFAULT; otherwise start indexes CoroutineStart's values (0 DEFAULT, 1
        // LAZY, 2 ATOMIC, 3 UNDISPATCHED) and throws when out of range.
        return BuildersKt.launch(scope, (defaults & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context,
                (defaults & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.values()[start], block);
    }

    public static Job b0(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int defaults) {
        return launch(scope, context, start, block, defaults);
    }

    public static CoroutineName coroutineName(String name) {
        return new CoroutineName(name);
    }

    /** Compose's Updater.set on the current node (the setter runs when the value is new or changed). */
    public static void set(androidx.compose.runtime.Composer composer, Object value, Function2 setter) {
        ComposeRuntimeUtils.applyUpdate(composer, value, setter);
    }

    public static void updateNode(androidx.compose.runtime.Composer composer, Object value, Function2 setter) {
        ComposeRuntimeUtils.applyUpdate(composer, value, setter);
    }

    /** Compose's Offset(x, y), packed. */
    public static long offset(float x, float y) {
        // Both floats are packed into one long, so no object is allocated.
        return androidx.compose.ui.geometry.OffsetKt.Offset(x, y);
    }
}
