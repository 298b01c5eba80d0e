package unnamed;

import androidx.compose.ui.input.pointer.SuspendPointerInputElement;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import kotlin.collections.CollectionsKt;

public abstract class PointerInputUtils {
    public static final PointerEventData EmptyPointerState = new PointerEventData(CollectionsKt.emptyList(), null);

    public static final Modifier pointerInput(Modifier composeModifier, Object obj, Function2 function) {
        return composeModifier.then(new SuspendPointerInputElement(obj, null, function, 6));
    }
}
