package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Compose's Spacer as the compiled Kotlin screens call it (composer in hand). */
public final class ComposeCalls {
    private ComposeCalls() {
    }

    /** Spacer(modifier). */
    public static void spacer(Modifier modifier, Composer composer) {
        // changed 0 marks no argument as known stable, so Spacer compares the modifier itself.
        SpacerKt.Spacer(modifier, composer, 0);
    }
}
