/*
 * Three outcomes a traversal step can return: continue, skip the current node's subtree and
 * continue, or cancel the traversal.
 */
package unnamed;

public enum TraversalAction {
    ContinueTraversal,
    SkipSubtreeAndContinueTraversal,
    CancelTraversal
}
