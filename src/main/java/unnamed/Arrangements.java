package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/**
 * The layout arrangements the screens use, under their names there. Each one is the library's
 * own Arrangement value.
 */
public final class Arrangements {
    public static final Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
    /**
     * row and start are one value, and center and centered are one value. column is Top. Each name
     * is kept for the screens using it.
     */
    public static final Arrangement.Horizontal row = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Vertical column = Arrangement.INSTANCE.getTop();
    public static final Arrangement.HorizontalOrVertical center = Arrangement.INSTANCE.getCenter();
    public static final Arrangement.HorizontalOrVertical centered = Arrangement.INSTANCE.getCenter();
    public static final Arrangement.HorizontalOrVertical spaceEvenly = Arrangement.INSTANCE.getSpaceEvenly();

    private Arrangements() {
    }
}
