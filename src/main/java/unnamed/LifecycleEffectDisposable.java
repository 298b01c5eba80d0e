package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/** The NavHost lifecycle-owner effect's onDispose: nothing to undo. */
public final class LifecycleEffectDisposable implements DisposableEffectResult {
    /**
     * Empty: disposing the effect leaves every state as it was.
     */
    @Override
    public void dispose() {
    }
}
