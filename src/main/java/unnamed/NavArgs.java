/*
 * Exposes Navigation's navArgument builder function to Java as a plain static method.
 */
package unnamed;

import androidx.navigation.NamedNavArgument;
import androidx.navigation.NamedNavArgumentKt;

import kotlin.jvm.functions.Function1;

/**
 * Navigation's named route argument, built from Java.
 */
public final class NavArgs {
    private NavArgs() {
    }

    public static NamedNavArgument navArgument(String name, Function1 builder) {
        // The builder lambda configures the argument before it is tied to name.
        return NamedNavArgumentKt.navArgument(name, builder);
    }
}
