/*
 * Compose semantics modifier node: locked makes descendant semantics be cleared, enabled makes
 * them merge into this node, and callback writes this node's own semantics properties.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.SemanticsModifierNode;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.jvm.functions.Function1;

public final class InteractionFlagsHolder extends Modifier.Node implements SemanticsModifierNode {
    public boolean enabled;
    /**
     * locked is fixed at construction, while enabled and callback are non-final and can be changed
     * on an existing node.
     */
    public final boolean locked;
    public Function1 callback;

    public InteractionFlagsHolder(boolean enabled, boolean locked, Function1 callback) {
        this.enabled = enabled;
        this.locked = locked;
        this.callback = callback;
    }

    @Override
    public final boolean getShouldClearDescendantSemantics() {
        return this.locked;
    }

    @Override
    public final boolean getShouldMergeDescendantSemantics() {
        return this.enabled;
    }

    @Override
    public final void applySemantics(SemanticsPropertyReceiver e) {
        this.callback.invoke(e);
    }
}
