package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/** A lifecycle's current state kept in a state holder: each event stores its target state. */
public final class NavLifecycleObserver implements LifecycleEventObserver {
    private final Object holder;
    private final int kind;

    /**
     * holder must be a MutableState of Lifecycle.State; any other object fails at the cast on the
     * first event.
     */
    public NavLifecycleObserver(Object holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    /**
     * Each event stores the state it leads to: ON_PAUSE stores STARTED and ON_DESTROY stores
     * DESTROYED.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        ((MutableState<Lifecycle.State>) holder).setValue(event.getTargetState());
    }
}
