package unnamed;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * One-argument handler that runs the action, then releases the controller if one was given.
 */
public final class ScopeCallback extends Lambda implements Function1 {
    public final int variant;
    public final Action action;
    public final InputController controller;

    public ScopeCallback(Action action, InputController inputController, int i) {
        super(1);
        this.variant = i;
        this.action = action;
        this.controller = inputController;
    }

    public final void handle(ScopeReceiver scopeReceiver) {
        NullChecks.checkParameter(scopeReceiver, "$this$$receiver");
        // The action always runs before the release; a throw from it skips the release.
        this.action.run();
        InputController inputController = this.controller;
        if (inputController != null) {
            ((InputControllerImpl) inputController).release();
        }
    }

    @Override
    public final Object invoke(Object arg) {
        handle((ScopeReceiver) arg);
        return Unit.INSTANCE;
    }
}
