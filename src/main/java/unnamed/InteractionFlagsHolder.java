package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * enabled can change after construction; locked is fixed at construction.
 */
public final class InteractionFlagsHolder extends ActionCallbackBase implements DispatchTarget {
    public boolean enabled;
    public final boolean locked;
    public Function1 callback;

    public InteractionFlagsHolder(boolean enabled, boolean locked, Function1 callback) {
        this.enabled = enabled;
        this.locked = locked;
        this.callback = callback;
    }

    @Override
    public final boolean isLocked() {
        return this.locked;
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final void dispatch(DispatchEvent e) {
        // callback must be non-null here or dispatch throws.
        this.callback.invoke(e);
    }
}
