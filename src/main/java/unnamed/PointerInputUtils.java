package unnamed;

import androidx.compose.ui.input.pointer.SuspendPointerInputElement;

public abstract class PointerInputUtils {
    public static final PointerEventData EmptyPointerState = new PointerEventData(EmptyCollections.LIST, null);

    public static final ComposeModifier pointerInput(ComposeModifier composeModifier, Object obj, ComposeFunction function) {
        return composeModifier.then(new SuspendPointerInputElement(obj, null, function, 6));
    }
}
