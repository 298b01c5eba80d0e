/*
 * Layout modifier node that measures its single child with the incoming constraints and reports
 * exactly the child's width and height, with no alignment lines. Placement is delegated to a
 * PlacementBlock.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class MeasuredNode extends ModifierNodeBase implements MeasureNode {
   public Function1 sizeSupplier;
   public boolean clipping;

   @Override
   public final MeasureOutcome measure(MeasureContext context, MeasurableChild child, long constraints) {
      MeasuredItem item = child.measure(constraints);
      int width = item.width;
      int height = item.height;
      PlacementBlock placement = new PlacementBlock(this, context, item, 6);
      return context.layout(width, height, NoLines.INSTANCE, placement);
   }
}
