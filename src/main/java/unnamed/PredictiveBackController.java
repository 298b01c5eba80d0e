package unnamed;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function2;

/**
 * Bridges platform back callbacks to a handler that holds a channel of back events, keeping at
 * most one handler active at a time.
 */
public final class PredictiveBackController extends BackCallback {
    public final CoroutineScope scope;
    public final State enabledState;
    public ImageReaderWrapper activeHandler;

    public PredictiveBackController(boolean enabled, CoroutineScope scope, MutableState enabledState) {
        super(enabled);
        this.scope = scope;
        this.enabledState = enabledState;
    }

    @Override
    public final void onBackStarted(BackEventInfo backEvent) {
        // Every new gesture replaces the previous handler, so an unfinished one is cancelled
        // before the new one is created.
        Checks.checkNotNullParameter(backEvent, "backEvent");

        // Cancel any active predictive back operations
        if (activeHandler != null) {
            activeHandler.cancel();
        }

        // Create new predictive back handler
        activeHandler = new ImageReaderWrapper(scope, true, (Function2) enabledState.getValue());
    }

    @Override
    public final void onBackProgressed(BackEventInfo backEvent) {
        Checks.checkNotNullParameter(backEvent, "backEvent");

        // Update predictive back handler with progress
        if (activeHandler != null) {
            ((EventChannel) activeHandler.channel).trySend(backEvent);
        }
    }

    /**
     * A press that ends a predictive gesture closes that gesture's channel; a plain press gets a
     * fresh non-predictive handler that is closed at once.
     */
    @Override
    public final void onBackPressed() {
        // Drop a handler that was not started by a predictive gesture
        if (activeHandler != null && !activeHandler.isPredictive) {
            activeHandler.cancel();
            activeHandler = null;
        }

        // If no active handler was found, create and complete one
        if (activeHandler == null) {
            activeHandler = new ImageReaderWrapper(scope, false, (Function2) enabledState.getValue());
        }

        if (activeHandler != null) {
            ((EventChannel) activeHandler.channel).close(null);
            activeHandler = null;
        }
    }

    @Override
    public final void onBackCancelled() {
        // Cancel the predictive back operation
        if (activeHandler != null) {
            activeHandler.cancel();
            activeHandler = null;
        }
    }
}
