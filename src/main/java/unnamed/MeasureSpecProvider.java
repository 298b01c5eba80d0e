package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Default intrinsic sizes wrap each child and run measure with one dimension given.
 */
public interface MeasureSpecProvider {
   default int measureMinWidth(LayoutScope scope, List measurables, int height) {
      ArrayList wrapped = new ArrayList(measurables.size());
      int size = measurables.size();

      for(int index = 0; index < size; ++index) {
         // Across these four methods the first wrapper flag is 1 for min and 2 for max. The second
         // is 1 for width and 2 for height.
         wrapped.add(new IntrinsicSizeMeasurePolicy((MeasurableItem)measurables.get(index), 1, 1));
      }

      // The given height goes into the constraints and the measured width is returned. An empty
      // list measures with no children.
      long constraints = StateFlowFactory.makeConstraints(0, height, 7);
      return this.measure(new IntrinsicScope(scope, scope.layoutNode.layoutDirection), wrapped, constraints).getWidth();
   }

   default int measureMinHeight(LayoutScope scope, List measurables, int width) {
      ArrayList wrapped = new ArrayList(measurables.size());
      int size = measurables.size();

      for(int index = 0; index < size; ++index) {
         wrapped.add(new IntrinsicSizeMeasurePolicy((MeasurableItem)measurables.get(index), 1, 2));
      }

      // The given width goes into the constraints and the measured height is returned.
      long constraints = StateFlowFactory.makeConstraints(width, 0, 13);
      return this.measure(new IntrinsicScope(scope, scope.layoutNode.layoutDirection), wrapped, constraints).getHeight();
   }

   default int measureMaxWidth(LayoutScope scope, List measurables, int height) {
      ArrayList wrapped = new ArrayList(measurables.size());
      int size = measurables.size();

      for(int index = 0; index < size; ++index) {
         wrapped.add(new IntrinsicSizeMeasurePolicy((MeasurableItem)measurables.get(index), 2, 1));
      }

      long constraints = StateFlowFactory.makeConstraints(0, height, 7);
      return this.measure(new IntrinsicScope(scope, scope.layoutNode.layoutDirection), wrapped, constraints).getWidth();
   }

   default int measureMaxHeight(LayoutScope scope, List measurables, int width) {
      ArrayList wrapped = new ArrayList(measurables.size());
      int size = measurables.size();

      for(int index = 0; index < size; ++index) {
         wrapped.add(new IntrinsicSizeMeasurePolicy((MeasurableItem)measurables.get(index), 2, 2));
      }

      long constraints = StateFlowFactory.makeConstraints(width, 0, 13);
      return this.measure(new IntrinsicScope(scope, scope.layoutNode.layoutDirection), wrapped, constraints).getHeight();
   }

   MeasureOutcome measure(MeasureContext context, List measurables, long constraints);
}
