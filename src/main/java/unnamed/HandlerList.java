/*
 * Holds pointer-input nodes and fans events out to them. dispatchEvent runs the main event pass on
 * each node in order and reports whether any node handled it. pruneAndUpdate cancels and drops
 * nodes whose modifier is detached, and removeFinished drops nodes that have no tracked pointer
 * ids.
 */
package unnamed;

import androidx.collection.LongSparseArray;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.input.pointer.InternalPointerEvent;
import androidx.compose.ui.input.pointer.Node;
import androidx.compose.ui.layout.LayoutCoordinates;

public class HandlerList {
   /**
    * Starts with room for 16 nodes and a size of 0.
    */
   public final MutableVector entries = new MutableVector(new Node[16], 0);

   public boolean dispatchEvent(LongSparseArray changes, LayoutCoordinates coordinates, InternalPointerEvent event, boolean inBounds) {
      MutableVector entries = this.entries;
      int size = entries.getSize();
      boolean dispatched = false;
      // An empty list returns false without reading the content array.
      if (size > 0) {
         Object[] content = entries.getContent();
         int index = 0;

         do {
            // every node is dispatched, even after one has already handled the event
            dispatched = ((Node)content[index]).dispatchMainEventPass(changes, coordinates, event, inBounds) || dispatched;
            ++index;
         } while (index < size);
      }

      return dispatched;
   }

   public final void pruneAndUpdate() {
      int index = 0;

      while (true) {
         MutableVector entries = this.entries;
         // The size is read again on each pass because removals shrink the vector.
         if (index >= entries.getSize()) {
            return;
         }

         Node node = (Node)entries.getContent()[index];
         if (!node.getModifierNode().isAttached()) {
            // A detached node is cancelled before it is removed, and the index is not advanced, so
            // the node that shifts into this slot is checked next.
            node.dispatchCancel();
            entries.removeAt(index);
            continue;
         }

         ++index;
         // Attached nodes keep their place and then run removeDetachedPointerInputModifierNodes.
         node.removeDetachedPointerInputModifierNodes();
      }
   }

   public void removeFinished(InternalPointerEvent event) {
      MutableVector entries = this.entries;

      // Walks backwards so that removeAt does not shift entries that are still to be visited.
      for (int index = entries.getSize() - 1; -1 < index; index--) {
         Node node = (Node)entries.getContent()[index];
         if (node.getPointerIds().getSize() == 0) {
            entries.removeAt(index);
         }
      }

   }
}
