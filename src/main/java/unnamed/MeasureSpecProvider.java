/*
 * Derives the four intrinsic sizes, min and max of width and height, from a single measure()
 * implementation. Each default method wraps every child in a DefaultIntrinsicMeasurable tagged
 * with the query. It then builds constraints that fix the other dimension and runs measure() in an
 * IntrinsicsMeasureScope carrying the node's layout direction. Only the matching width or height
 * of the result is read. Implementers supply measure() and get all four queries from it.
 */
package unnamed;

import androidx.compose.ui.layout.DefaultIntrinsicMeasurable;
import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.layout.IntrinsicMinMax;
import androidx.compose.ui.layout.IntrinsicWidthHeight;
import androidx.compose.ui.layout.IntrinsicsMeasureScope;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.node.NodeCoordinator;
import java.util.ArrayList;
import java.util.List;

public interface MeasureSpecProvider {
   default int measureMinWidth(NodeCoordinator scope, List measurables, int height) {
      // A fresh list sized to the input holds the wrappers in the same order, and the caller's
      // list is only read.
      ArrayList wrapped = new ArrayList(measurables.size());
      int size = measurables.size();

      for(int index = 0; index < size; ++index) {
         // Tagging each child with Min and Width makes a child measured inside measure() report
         // its min intrinsic width rather than doing a real measurement.
         wrapped.add(new DefaultIntrinsicMeasurable((IntrinsicMeasurable)measurables.get(index), IntrinsicMinMax.Min, IntrinsicWidthHeight.Width));
      }

      // Width queries call makeConstraints with 0, the given height and 7. The max-width query
      // below passes the same arguments, so the two differ only in the Min/Max tag.
      long constraints = StateFlowFactory.makeConstraints(0, height, 7);
      // The scope carries the node's own layout direction, so direction-dependent layouts compute
      // intrinsics under the same direction as a real pass.
      return this.measure(new IntrinsicsMeasureScope(scope, scope.getLayoutNode().getLayoutDirection()), wrapped, constraints).getWidth();
   }

   default int measureMinHeight(NodeCoordinator scope, List measurables, int width) {
      ArrayList wrapped = new ArrayList(measurables.size());
      int size = measurables.size();

      for(int index = 0; index < size; ++index) {
         wrapped.add(new DefaultIntrinsicMeasurable((IntrinsicMeasurable)measurables.get(index), IntrinsicMinMax.Min, IntrinsicWidthHeight.Height));
      }

      // Height queries pass the given width, 0 and 13, mirroring the width case, and read only the
      // height of the result.
      long constraints = StateFlowFactory.makeConstraints(width, 0, 13);
      return this.measure(new IntrinsicsMeasureScope(scope, scope.getLayoutNode().getLayoutDirection()), wrapped, constraints).getHeight();
   }

   default int measureMaxWidth(NodeCoordinator scope, List measurables, int height) {
      ArrayList wrapped = new ArrayList(measurables.size());
      int size = measurables.size();

      for(int index = 0; index < size; ++index) {
         wrapped.add(new DefaultIntrinsicMeasurable((IntrinsicMeasurable)measurables.get(index), IntrinsicMinMax.Max, IntrinsicWidthHeight.Width));
      }

      long constraints = StateFlowFactory.makeConstraints(0, height, 7);
      return this.measure(new IntrinsicsMeasureScope(scope, scope.getLayoutNode().getLayoutDirection()), wrapped, constraints).getWidth();
   }

   default int measureMaxHeight(NodeCoordinator scope, List measurables, int width) {
      ArrayList wrapped = new ArrayList(measurables.size());
      int size = measurables.size();

      for(int index = 0; index < size; ++index) {
         wrapped.add(new DefaultIntrinsicMeasurable((IntrinsicMeasurable)measurables.get(index), IntrinsicMinMax.Max, IntrinsicWidthHeight.Height));
      }

      long constraints = StateFlowFactory.makeConstraints(width, 0, 13);
      return this.measure(new IntrinsicsMeasureScope(scope, scope.getLayoutNode().getLayoutDirection()), wrapped, constraints).getHeight();
   }

   /**
    * All four intrinsic defaults route through this one method, so the width or height it reports
    * becomes the intrinsic answer.
    */
   MeasureResult measure(MeasureScope context, List measurables, long constraints);
}
