/*
 * Lets Compose recompose the exit dialog on its own: when invoked with a composer, it calls
 * ConfirmBackDialog again with the stored callback and change flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart lambda of ComposeRow.ConfirmBackDialog: runs it again with the same arguments. */
public final class ConfirmBackRecomposer implements Function2<Composer, Integer, Unit> {
    private final Function0 onConfirmBack;
    private final int changed;
    private final int kind;

    public ConfirmBackRecomposer(Function0 onConfirmBack, int changed, int kind) {
        this.onConfirmBack = onConfirmBack;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // OR-ing in 1 sets the force bit, and updateChangedFlags adjusts the stored flags for this
        // restart.
        ComposeRow.ConfirmBackDialog(onConfirmBack, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
