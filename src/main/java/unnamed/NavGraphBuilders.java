package unnamed;

import androidx.navigation.NavGraphBuilder;
import androidx.navigation.compose.NavGraphBuilderKt;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function4;

/**
 * Navigation-compose's composable destination, added from Java.
 */
public final class NavGraphBuilders {
    private NavGraphBuilders() {
    }

    /**
     * Adds a composable destination for route. A null argument list means no arguments; the
     * default-mask int of the compiled call is not needed here.
     */
    public static void addComposable(NavGraphBuilder builder, String route, List arguments, Function4 content, int defaults) {
        // A null argument list becomes empty and deep links stay empty. The five nulls give this
        // destination no transitions of its own.
        NavGraphBuilderKt.composable(builder, route, arguments != null ? arguments : Collections.emptyList(), Collections.emptyList(), null, null, null, null, null, content);
    }
}
