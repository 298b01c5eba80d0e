package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/** The Popup position effect's onDispose: nothing to undo. */
public final class PopupEffectDisposable implements DisposableEffectResult {
    /**
     * Disposal does nothing; the effect holds nothing to release.
     */
    @Override
    public void dispose() {
    }
}
