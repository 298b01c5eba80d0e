package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** ComposeUiNode's companion (node constructor and setters). */
public final class ComposeNodeHolder {
    /**
     * The same object as ComposeUiNode.Companion, so reading it here or there is the same.
     */
    public static final ComposeUiNode.Companion Companion = ComposeUiNode.Companion;

    private ComposeNodeHolder() {
    }
}
