/*
 * Maps pointer positions between an end coordinate space and a text layout's space, then finds the
 * character offset or the line hit at a position. Positions are packed longs, read through
 * OffsetMath and built with Geometry.offset. clampToBounds first limits a position to the start
 * anchor's rectangle as reported by the end anchor. toTextPosition then converts it into the start
 * anchor's space, where the paragraphs are queried. The start anchor is null until a caller
 * assigns it, and while it is null or detached, conversions return positions unchanged.
 */
package unnamed;

public final class BoundsClamper {
   public final TextLayoutInfo textLayout;
   public LayoutCoords startAnchor;
   public LayoutCoords endAnchor;

   public BoundsClamper(TextLayoutInfo textLayout, LayoutCoords endAnchor) {
      this.textLayout = textLayout;
      this.startAnchor = null;
      this.endAnchor = endAnchor;
   }

   // Keeps the position inside the part of the start anchor that is visible in the end anchor.
   public final long clampToBounds(long position) {
      LayoutCoords start = this.startAnchor;
      // Every fallback leaves Bounds.ZERO as the clamp rectangle: no start anchor, a detached
      // start, no end anchor, or a null result from boundsOf.
      Bounds bounds = Bounds.ZERO;
      if (start != null) {
         Bounds visible;
         if (start.isAttached()) {
            LayoutCoords end = this.endAnchor;
            if (end != null) {
               visible = end.boundsOf(start, true);
            } else {
               visible = null;
            }
         } else {
            visible = bounds;
         }

         if (visible != null) {
            bounds = visible;
         }
      }

      // Each axis is clamped on its own; with left 10 and right 50, an x of 5 becomes 10, 70
      // becomes 50, and 30 stays 30.
      float posX = OffsetMath.getX(position);
      float x;
      if (posX < bounds.left) {
         x = bounds.left;
      } else {
         float currentX = OffsetMath.getX(position);
         if (currentX > bounds.right) {
            x = bounds.right;
         } else {
            x = OffsetMath.getX(position);
         }
      }

      float posY = OffsetMath.getY(position);
      float y;
      if (posY < bounds.top) {
         y = bounds.top;
      } else {
         float currentY = OffsetMath.getY(position);
         if (currentY > bounds.bottom) {
            y = bounds.bottom;
         } else {
            y = OffsetMath.getY(position);
         }
      }

      return Geometry.offset(x, y);
   }

   /**
    * With clamp false, a position outside the start anchor's area is converted unclamped before
    * the offset lookup.
    */
   public final int getOffsetForPosition(long position, boolean clamp) {
      long local = this.toTextPosition(clamp ? this.clampToBounds(position) : position);
      return this.textLayout.paragraphs.offsetForPosition(local);
   }

   /**
    * The line is chosen by the clamped y alone, and the result is true only when the clamped x
    * also lies between that line's left and right edges inclusive.
    */
   public final boolean isPositionOnLine(long position) {
      long local = this.toTextPosition(this.clampToBounds(position));
      float y = OffsetMath.getY(local);
      TextLayoutInfo layout = this.textLayout;
      int line = layout.paragraphs.lineForY(y);
      return OffsetMath.getX(local) >= layout.lineLeft(line) && OffsetMath.getX(local) <= layout.lineRight(line);
   }

   /**
    * Maps from the end anchor's space into the start anchor's space through start.positionOf(end,
    * ...), but only when both anchors are present and attached.
    */
   public final long toTextPosition(long position) {
      LayoutCoords start = this.startAnchor;
      if (start != null) {
         boolean attached = start.isAttached();
         LayoutCoords end = null;
         if (!attached) {
            start = null;
         }

         if (start != null) {
            LayoutCoords anchor = this.endAnchor;
            if (anchor != null) {
               if (anchor.isAttached()) {
                  end = anchor;
               }

               if (end != null) {
                  position = start.positionOf(end, position);
               }
            }
         }
      }

      return position;
   }

   /**
    * Reverse of toTextPosition: it uses the same attachment checks but calls end.positionOf(start,
    * ...) to map a text-space position back.
    */
   public final long fromTextPosition(long position) {
      LayoutCoords start = this.startAnchor;
      if (start != null) {
         boolean attached = start.isAttached();
         LayoutCoords end = null;
         if (!attached) {
            start = null;
         }

         if (start != null) {
            LayoutCoords anchor = this.endAnchor;
            if (anchor != null) {
               if (anchor.isAttached()) {
                  end = anchor;
               }

               if (end != null) {
                  position = end.positionOf(start, position);
               }
            }
         }
      }

      return position;
   }
}
