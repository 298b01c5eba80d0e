package unnamed;

public class HandlerList {
   public final ObjectVector entries = new ObjectVector(new PointerNode[16]);

   /**
    * Returns true if any node reported handling the event; every node still receives it.
    */
   public boolean dispatchEvent(PointerChangeArray changes, LayoutCoords coordinates, PointerEventInfo event, boolean inBounds) {
      ObjectVector entries = this.entries;
      int size = entries.size;
      boolean dispatched = false;
      if (size > 0) {
         Object[] content = entries.content;
         int index = 0;

         do {
            // every node is dispatched, even after one has already handled the event
            dispatched = ((PointerNode)content[index]).dispatch(changes, coordinates, event, inBounds) || dispatched;
            ++index;
         } while (index < size);
      }

      return dispatched;
   }

   /**
    * Drops nodes whose modifier is no longer attached, cancelling them first, and prunes children
    * of the rest.
    */
   public final void pruneAndUpdate() {
      int index = 0;

      while (true) {
         ObjectVector entries = this.entries;
         if (index >= entries.size) {
            return;
         }

         PointerNode node = (PointerNode)entries.content[index];
         if (!node.modifierNode.isAttached) {
            node.dispatchCancel();
            // The index is not advanced after removal because the next entry has shifted into this
            // slot.
            entries.removeAt(index);
            continue;
         }

         ++index;
         node.removeDetachedChildren();
      }
   }

   /**
    * Walks backwards so removals do not shift entries that are still to be checked.
    */
   public void removeFinished(PointerEventInfo event) {
      ObjectVector entries = this.entries;

      for (int index = entries.size - 1; -1 < index; index--) {
         PointerNode node = (PointerNode)entries.content[index];
         if (node.pointerIds.size == 0) {
            entries.removeAt(index);
         }
      }

   }
}
