/*
 * Holds one navigation-argument builder block per route argument, each made by type() as a lambda
 * that sets the builder's NavType and returns Unit. The type must match how the screen reads the
 * argument; for example, FLAG's BoolType goes with QrCodeScreen's getBoolean("flag").
 */
package unnamed;

import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The argument builders of the nav graph's routes: each sets its argument's type.
 */
public final class RouteArgConfig {
    public static final Function1<NavArgumentBuilder, Unit> USER_ID = type(NavType.StringType);
    public static final Function1<NavArgumentBuilder, Unit> FULLNAME = type(NavType.StringType);
    public static final Function1<NavArgumentBuilder, Unit> CHAT_ID = type(NavType.IntType);
    public static final Function1<NavArgumentBuilder, Unit> TAG = type(NavType.StringType);
    public static final Function1<NavArgumentBuilder, Unit> TYPE = type(NavType.IntType);
    public static final Function1<NavArgumentBuilder, Unit> FLAG = type(NavType.BoolType);
    public static final Function1<NavArgumentBuilder, Unit> USERNAME = type(NavType.StringType);

    private RouteArgConfig() {
    }

    private static Function1<NavArgumentBuilder, Unit> type(NavType<?> navType) {
        return builder -> {
            builder.setType(navType);
            return Unit.INSTANCE;
        };
    }
}
