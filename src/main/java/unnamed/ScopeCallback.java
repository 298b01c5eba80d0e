/*
 * Keyboard-action handler that runs a stored action and then hides the software keyboard. invoke
 * is the Function1 entry point: it casts its argument to KeyboardActionScope and hands it to
 * handle. The receiver must be non-null.
 */
package unnamed;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.ui.platform.DelegatingSoftwareKeyboardController;
import androidx.compose.ui.platform.SoftwareKeyboardController;

public final class ScopeCallback extends Lambda implements Function1 {
    public final int variant;
    public final Function0 action;
    public final SoftwareKeyboardController controller;

    public ScopeCallback(Function0 action, SoftwareKeyboardController inputController, int i) {
        super(1);
        this.variant = i;
        this.action = action;
        this.controller = inputController;
    }

    public final void handle(KeyboardActionScope scopeReceiver) {
        NullChecks.checkParameter(scopeReceiver, "$this$$receiver");
        // The action runs before hiding, so it still runs when no controller was supplied.
        this.action.invoke();
        SoftwareKeyboardController inputController = this.controller;
        // A null controller skips hiding. A non-null one must be a
        // DelegatingSoftwareKeyboardController, or the cast throws ClassCastException.
        if (inputController != null) {
            ((DelegatingSoftwareKeyboardController) inputController).hide();
        }
    }

    @Override
    public final Object invoke(Object arg) {
        handle((KeyboardActionScope) arg);
        return Unit.INSTANCE;
    }
}
