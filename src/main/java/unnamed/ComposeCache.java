package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** Compose values the decompiled composables read once: the composer's empty slot and default alignments. */
public final class ComposeCache {
    /**
     * Only static members; no instances.
     */
    private ComposeCache() {
    }

    /** Composer.Empty: what an unused remembered slot holds. */
    public static final Object emptyValue = Composer.Companion.getEmpty();

    /**
     * Read once at class load and shared by every caller.
     */
    public static final Alignment.Horizontal alignmentCenter = Alignment.Companion.getCenterHorizontally();

    /** A Column's default horizontal alignment. */
    public static final Alignment.Horizontal alignmentTop = Alignment.Companion.getStart();

    /** A Box's default content alignment. */
    public static final Alignment boxAlignment = Alignment.Companion.getTopStart();
}
