/*
 * Carries out a deferred bring-into-view request for a modifier node. It finds the nearest
 * bring-into-view responder among the node's ancestors, or else the default parent, and asks it to
 * reveal the rectangle that action supplies. It does nothing when the node is detached or when no
 * parent is found.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.relocation.BringIntoViewResponderNode
import androidx.compose.foundation.relocation.defaultBringIntoViewParent
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.node.findNearestAncestor
import androidx.compose.ui.node.requireLayoutCoordinates
import androidx.compose.foundation.relocation.BringIntoViewParent as RevealParent
import androidx.compose.ui.Modifier.Node as ActionCallbackBase

private class DeferredActionTask(
    private val node: ActionCallbackBase,
    private val action: () -> Rect?
) {
    suspend operator fun invoke() {
        if (!node.isAttached) return
        val parent: RevealParent? = if (!node.node.isAttached) null
        else (node.findNearestAncestor(BringIntoViewResponderNode.TraverseKey) as RevealParent?) ?: node.defaultBringIntoViewParent()
        if (parent == null) return
        val coordinates = node.requireLayoutCoordinates()
        parent.bringChildIntoView(coordinates, action)
    }
}
