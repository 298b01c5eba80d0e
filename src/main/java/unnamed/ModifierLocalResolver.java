/*
 * Resolves a ModifierLocal value for a Compose modifier node by searching upward: first from this
 * node's parent along its own layout node's chain, then each ancestor layout node's chain from its
 * tail. Nodes carrying kind bit 32 are checked, and delegating nodes are expanded into their
 * delegates with a small stack. The first resolver whose provider map contains the key supplies
 * the value; if none does, the key's default factory creates it.
 */
package unnamed;

import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.modifier.EmptyMap;
import androidx.compose.ui.modifier.ModifierLocal;
import androidx.compose.ui.modifier.ModifierLocalMap;
import androidx.compose.ui.modifier.ModifierLocalReadScope;
import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.NodeChain;

public interface ModifierLocalResolver extends ModifierLocalReadScope, DelegatableNode {
    @Override
    default Object getCurrent(ModifierLocal key) {
        Modifier.Node node = ((Modifier.Node) this).getNode();
        // Reading requires an attached node; an unattached one throws before any search.
        if (!node.isAttached()) {
            ComposeUtils.throwIllegalStateException("ModifierLocal accessed from an unattached node");
            throw null;
        }
        if (!node.isAttached()) {
            throw new IllegalStateException("visitAncestors called on an unattached node".toString());
        }
        Modifier.Node ancestor = node.getParent$ui_release();
        LayoutNode layoutNode = DelegatableNodeKt.requireLayoutNode(this);
        // Walk up the ancestor nodes (and their delegates) looking for a provider of the key
        while (layoutNode != null) {
            // A layout node whose aggregate child kind set lacks bit 32 is skipped as a whole.
            if ((layoutNode.getNodes$ui_release().getHead$ui_release().getAggregateChildKindSet$ui_release() & 32) != 0) {
                for (Modifier.Node candidate = ancestor; candidate != null; candidate = candidate.getParent$ui_release()) {
                    if ((candidate.getKindSet$ui_release() & 32) != 0) {
                        Modifier.Node current = candidate;
                        MutableVector stack = null;
                        while (current != null) {
                            if (current instanceof ModifierLocalResolver) {
                                ModifierLocalResolver modifierLocalResolver = (ModifierLocalResolver) current;
                                // The first resolver whose map contains the key wins, even if a
                                // node further up provides the same key.
                                if (modifierLocalResolver.getModifierLocalProvider().contains$ui_release(key)) {
                                    return modifierLocalResolver.getModifierLocalProvider().get$ui_release(key);
                                }
                            } else if ((current.getKindSet$ui_release() & 32) != 0 && (current instanceof DelegatingNode)) {
                                Modifier.Node delegate = ((DelegatingNode) current).getDelegate$ui_release();
                                int i = 0;
                                while (delegate != null) {
                                    if ((delegate.getKindSet$ui_release() & 32) != 0) {
                                        i++;
                                        // The first matching delegate becomes current directly;
                                        // from the second on, current and each later match are
                                        // pushed. Example: matching delegates A then B push A and
                                        // B, and B is popped first.
                                        if (i == 1) {
                                            current = delegate;
                                        } else {
                                            if (stack == null) {
                                                stack = new MutableVector(new Modifier.Node[16], 0);
                                            }
                                            if (current != null) {
                                                stack.add(current);
                                                current = null;
                                            }
                                            stack.add(delegate);
                                        }
                                    }
                                    delegate = delegate.getChild$ui_release();
                                }
                                // With exactly one match the walk continues on it without touching
                                // the stack.
                                if (i == 1) {
                                    continue;
                                }
                            }
                            // Otherwise the next node comes from the stack, and the walk of this
                            // candidate ends when the stack is empty.
                            current = stack == null || stack.getSize() == 0 ? null : (Modifier.Node) stack.removeAt(stack.getSize() - 1);
                        }
                    }
                }
            }
            layoutNode = layoutNode.getParent$ui_release();
            NodeChain nodeChain = layoutNode == null ? null : layoutNode.getNodes$ui_release();
            // The parent layout node is searched from the tail of its chain; at the root ancestor
            // becomes null and the loop stops.
            ancestor = nodeChain == null ? null : nodeChain.getTail$ui_release();
        }
        // Reached only when no provider up to the root contains the key.
        return key.getDefaultFactory$ui_release().invoke();
    }

    default ModifierLocalMap getModifierLocalProvider() {
        return EmptyMap.INSTANCE;
    }
}
