/*
 * Holds the scale target it acts on, a shared default scale of 2 on both axes, and a matrix that
 * stays null until assigned. Construction also sets the inherited state to null.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.PointF;

public final class MatrixTransformer extends TransformBase {
   public static final PointF DEFAULT_SCALE = new PointF(2.0F, 2.0F);
   public Matrix matrix;
   public final ScaleTarget target;

   public MatrixTransformer(ScaleTarget target) {
      this.state = null;
      this.target = target;
   }
}
