package unnamed

private class DeferredActionTask(
    private val node: ActionCallbackBase,
    private val action: SuspendFunction
) {
    suspend operator fun invoke() {
        // Does nothing once detached.
        if (!node.isAttached) return
        // Null only when the inner node is detached; otherwise DefaultRevealParent is the
        // fallback.
        val parent: RevealParent? = if (!node.node.isAttached) null
        else (DbUtil.findAncestor(node, ActionCallbackBase.traverseKey) as RevealParent?) ?: DefaultRevealParent(node)
        if (parent == null) return
        val coordinates = DbUtil.requireCoordinates(node)
        parent.revealChild(coordinates, action)
    }
}
