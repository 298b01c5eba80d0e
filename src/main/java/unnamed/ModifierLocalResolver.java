package unnamed;

/**
 * Resolves modifier locals by searching ancestor nodes, then ancestor layout nodes, for the
 * nearest provider of a key.
 */
public interface ModifierLocalResolver extends ModifierLocalReadScope, DelegatableNode {
    @Override
    default Object resolveModifierLocal(ModifierLocal key) {
        // Requires that this is a ModifierNode; any other implementer fails the cast.
        ModifierNode node = ((ModifierNode) this).node;
        if (!node.isAttached) {
            ComposeUtils.throwIllegalStateException("ModifierLocal accessed from an unattached node");
            throw null;
        }
        if (!node.isAttached) {
            throw new IllegalStateException("visitAncestors called on an unattached node".toString());
        }
        // The search starts at the parent, so a node never reads a value it provides itself.
        ModifierNode ancestor = node.parent;
        LayoutNode layoutNode = NodeUtils.requireLayoutNode(this);
        // Walk up the ancestor nodes (and their delegates) looking for a provider of the key
        while (layoutNode != null) {
            // Kind bit 32 marks local-capable nodes; a layout node whose aggregate lacks it is
            // skipped whole.
            if ((layoutNode.nodes.head.aggregateChildKindSet & 32) != 0) {
                for (ModifierNode candidate = ancestor; candidate != null; candidate = candidate.parent) {
                    if ((candidate.kindSet & 32) != 0) {
                        ModifierNode current = candidate;
                        NodeVector stack = null;
                        // A small depth-first walk through delegates; the stack is only allocated
                        // once a node has two or more matching delegates.
                        while (current != null) {
                            if (current instanceof ModifierLocalResolver) {
                                ModifierLocalResolver modifierLocalResolver = (ModifierLocalResolver) current;
                                if (modifierLocalResolver.getModifierLocalProvider().contains(key)) {
                                    return modifierLocalResolver.getModifierLocalProvider().get(key);
                                }
                            } else if ((current.kindSet & 32) != 0 && (current instanceof DelegatingNode)) {
                                ModifierNode delegate = ((DelegatingNode) current).delegate;
                                int i = 0;
                                while (delegate != null) {
                                    if ((delegate.kindSet & 32) != 0) {
                                        i++;
                                        // With exactly one matching delegate, it replaces current
                                        // in place and the stack is not touched.
                                        if (i == 1) {
                                            current = delegate;
                                        } else {
                                            if (stack == null) {
                                                stack = new NodeVector(new ModifierNode[16]);
                                            }
                                            // Once a second delegate matches, the first one held
                                            // in current must go onto the stack so it is not lost.
                                            if (current != null) {
                                                stack.add(current);
                                                current = null;
                                            }
                                            stack.add(delegate);
                                        }
                                    }
                                    delegate = delegate.child;
                                }
                                // A single matching delegate goes back to the top of the loop to
                                // inspect that delegate.
                                if (i == 1) {
                                    continue;
                                }
                            }
                            current = NodeUtils.pop(stack);
                        }
                    }
                }
            }
            layoutNode = layoutNode.getParent();
            NodeChain nodeChain = layoutNode == null ? null : layoutNode.nodes;
            // Moving to the parent layout node restarts the walk at the tail of its chain, its
            // innermost node.
            ancestor = nodeChain == null ? null : nodeChain.tail;
        }
        // No ancestor provides the key, so a fresh default is built on every such call.
        return key.defaultFactory.invoke();
    }

    /**
     * By default a resolver provides nothing, so the search goes on past it.
     */
    default ModifierLocalMap getModifierLocalProvider() {
        return ModifierLocalDefaults.DEFAULT_MAP;
    }
}
