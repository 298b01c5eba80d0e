/*
 * Appends an elliptical arc, bounded by the fixed edges and set by the mutable start and sweep
 * angles, to a path that is held in transformed space.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

public final class ArcShape extends PathShape {
    public static final RectF tempRect = new RectF();
    public final float bottom;
    public final float left;
    public final float right;
    public float startAngle;
    public float sweepAngle;
    public final float top;

    public ArcShape(float f, float f2, float f3, float f4) {
        this.left = f;
        this.top = f2;
        this.right = f3;
        this.bottom = f4;
    }

    @Override
    public final void transformPath(Matrix matrix, Path path) {
        Matrix scratchMatrix = this.matrix;
        // The inverse goes into the inherited scratch matrix so the arc can be added in local
        // coordinates before the matrix maps the whole path forward again.
        matrix.invert(scratchMatrix);
        path.transform(scratchMatrix);
        RectF rectF = tempRect;
        rectF.set(this.left, this.top, this.right, this.bottom);
        path.arcTo(rectF, this.startAngle, this.sweepAngle, false);
        path.transform(matrix);
    }
}
