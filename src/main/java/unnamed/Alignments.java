package unnamed;

import androidx.compose.ui.Alignment;

/** The Compose alignments the screens use. */
public final class Alignments {
    public static final Alignment.Vertical CenterVertically = Alignment.Companion.getCenterVertically();
    public static final Alignment Center = Alignment.Companion.getCenter();

    private Alignments() {
    }
}
