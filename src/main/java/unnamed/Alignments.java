/*
 * Holds the Compose alignment values under the names the screens use, each read once from
 * Alignment.Companion when the class loads.
 */
package unnamed;

import androidx.compose.ui.Alignment;

/** The Compose alignments the screens use. */
public final class Alignments {
    public static final Alignment.Vertical CenterVertically = Alignment.Companion.getCenterVertically();
    public static final Alignment Center = Alignment.Companion.getCenter();
    /**
     * The same vertical centering as CenterVertically, under a second name.
     */
    public static final Alignment.Vertical CENTER_VERTICAL = Alignment.Companion.getCenterVertically();
    public static final Alignment.Horizontal CENTER_HORIZONTAL = Alignment.Companion.getCenterHorizontally();
    public static final Alignment.Horizontal START = Alignment.Companion.getStart();

    private Alignments() {
    }
}
