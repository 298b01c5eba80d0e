package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.State;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.compose.ComposeNavigator;

import java.util.List;

/**
 * Two effects' onDispose, picked by kind: 10 (NavHost) completes the transition of every visible
 * entry; 11 (lifecycle state) removes the observer from the lifecycle.
 */
public final class CallbackEffectDisposable implements DisposableEffectResult {
    private final int kind;
    private final Object first;
    private final Object second;

    public CallbackEffectDisposable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void dispose() {
        // Any kind other than 10 takes the lifecycle path, so first must then be a Lifecycle and
        // second its observer.
        if (kind == 10) {
            // The entry list is read at dispose time, so entries that became visible after the
            // effect started are completed too; an empty list does nothing.
            for (Object entry : (List<?>) ((State<?>) first).getValue()) {
                ((ComposeNavigator) second).onTransitionComplete((NavBackStackEntry) entry);
            }
        } else {
            ((Lifecycle) first).removeObserver((LifecycleObserver) second);
        }
    }
}
