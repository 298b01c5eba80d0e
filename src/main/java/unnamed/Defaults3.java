/*
 * Holds one shared composition local, looked up once at class initialization, through which
 * composables can provide or read the value.
 */
package unnamed;

import androidx.compose.material3.ContentColorKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class Defaults3 {
    public static final ProvidableCompositionLocal defaultStyle;

    static {
        // material3's LocalContentColor: compositionLocalOf(structuralEqualityPolicy()) { Color.Black }.
        defaultStyle = ContentColorKt.getLocalContentColor();
    }
}
