/*
 * Pointer-input helpers: a constant PointerEvent with an empty change list, and a pass-through
 * that adds a suspending pointer-input handler to a modifier.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import kotlin.collections.CollectionsKt;

public abstract class PointerInputUtils {
    public static final PointerEvent EmptyPointerState = new PointerEvent(CollectionsKt.emptyList());

    public static final Modifier pointerInput(Modifier composeModifier, Object obj, Function2 function) {
        // obj is the restart key: the Compose pointerInput call restarts the handler coroutine
        // when the key changes.
        return SuspendingPointerInputFilterKt.pointerInput(composeModifier, obj, function);
    }
}
