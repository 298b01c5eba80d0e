package unnamed;

import androidx.navigation.AnimBuilder;
import androidx.navigation.NavDestination;
import androidx.navigation.PopUpToBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shared stateless lambdas: the navigate-options animation (enter and exit 0), the parent of a
 * destination, and an inclusive pop-up.
 */
public final class FlowDefaults {
    /**
     * Enter and exit are 0, meaning no animation resource, so navigations made with these options
     * switch without an animation.
     */
    public static final Function1<AnimBuilder, Unit> ANIM_CONFIG = anim -> {
        anim.setEnter(0);
        anim.setExit(0);
        return Unit.INSTANCE;
    };
    /**
     * getParent is null at the root graph, which ends any walk up the hierarchy made with this
     * selector.
     */
    public static final Function1<NavDestination, NavDestination> PARENT_SELECTOR = NavDestination::getParent;
    /**
     * Inclusive means the popUpTo destination itself is removed as well, not only the destinations
     * above it.
     */
    public static final Function1<PopUpToBuilder, Unit> POP_UP_CONFIG = popUpTo -> {
        popUpTo.setInclusive(true);
        return Unit.INSTANCE;
    };

    private FlowDefaults() {
    }
}
