package unnamed;

import androidx.compose.runtime.ComposablesKt;

/** Compose runtime's error for a node emitted under a foreign Applier. */
public final class ComposeErrors {
    public static void invalidApplier() {
        // Always throws IllegalStateException; code after the call does not run.
        ComposablesKt.invalidApplier();
    }

    private ComposeErrors() {
    }
}
