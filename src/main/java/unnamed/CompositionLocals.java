package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;

/** Compose UI's composition locals that the compiled code consumes. */
public final class CompositionLocals {
    /** LocalSoftwareKeyboardController. */
    public static final ProvidableCompositionLocal LOCAL_KEYBOARD_CONTROLLER = CompositionLocalsKt.getLocalSoftwareKeyboardController();

    /**
     * Not instantiable; the class only holds the static composition local, read once at class
     * load.
     */
    private CompositionLocals() {
    }
}
