/*
 * Keeps an ordered list of composable entries and draws them all inside one restartable Compose
 * group, passing the same parameter to each.
 */
package unnamed;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;

public final class ComposableContentList {
    public final ContentVector entries = new ContentVector();

    public static void addComposable(ComposableContentList list, ComposableContent composableContent, boolean z, CompositionScope compositionScope) {
        list.entries.add(new ComposableEntry(262103052, new dn0(composableContent, z, Unset.VALUE, null, compositionScope, 0), true));
    }

    public final void renderEntries(ComposableParam composableParam, Composer composer, int i) {
        int i2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1320309496);
        int i3 = i;
        // When the caller leaves a slot's change state unknown (bits 6 for the parameter, bits 48
        // for this), the composer is asked, and changed (4 or 32) or unchanged (2 or 16) is
        // recorded.
        if ((i & 6) == 0) {
            i2 = i3 | (composerImpl.changed(composableParam) ? 4 : 2);
        } else {
            i2 = i3;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.changed(this) ? 32 : 16;
        }
        // Skips only when both inputs are known unchanged (bits 2 and 16 set and bit 1 clear,
        // giving masked value 18) and the composer allows skipping.
        if ((i2 & 19) != 18 || !composerImpl.getSkipping()) {
            ContentVector contentVector = this.entries;
            int size = contentVector.size();
            for (int i4 = 0; i4 < size; i4++) {
                ((ComposableContentFn) contentVector.get(i4)).render(composableParam, composerImpl, i2 & 14);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart action keeps the caller's original flags i, not the computed ones, so
            // change bits are worked out again on recomposition.
            endRestartGroup.updateScope(new RecomposeAction(this, composableParam, i3, 2));
        }
    }
}
