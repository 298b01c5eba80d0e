package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** Compose's Updater.set on the current layout node, under this name. */
public final class ComposeLayout {
    private ComposeLayout() {
    }

    public static void set(Composer composer, Object value, Function2 setter) {
        // The same call as ComposeHelpers.setNodeValue.
        ComposeRuntimeUtils.applyUpdate(composer, value, setter);
    }
}
