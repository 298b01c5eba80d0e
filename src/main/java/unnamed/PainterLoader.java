/*
 * Loads a drawable resource as a Painter within the composition of a given composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

/** painterResource(id) in the composition of the given composer. */
public class PainterLoader {
    /**
     * Package-private, so PainterResources in this package can extend it.
     */
    PainterLoader() {
    }

    public static Painter painterResource(int id, Composer composer) {
        // Passes 0 as the changed bits, so the runtime compares id itself.
        return PainterResources_androidKt.painterResource(id, composer, 0);
    }
}
