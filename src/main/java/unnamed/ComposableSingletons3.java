package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * The Compose compiler's per-file singletons holder, read under several field names, and its
 * remembered composable lambda (rememberComposableLambda, tracked).
 */
public final class ComposableSingletons3 {
    /**
     * One instance under three names, so any of them may be read.
     */
    public static final ComposableSingletons3 a = new ComposableSingletons3();
    public static final ComposableSingletons3 holder = a;
    public static final ComposableSingletons3 instance = a;

    private ComposableSingletons3() {
    }

    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        // tracked is true, so readers recompose when block changes; key must be unique and stable
        // per call site, or remembered state gets mixed up.
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }
}
