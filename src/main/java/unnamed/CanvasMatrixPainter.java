/*
 * Abstract drawing step: a subclass implements draw with a matrix, a ShadowRenderer, an alpha and
 * a Canvas, using its own Matrix or the shared identity Matrix.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import com.google.android.material.shadow.ShadowRenderer;

public abstract class CanvasMatrixPainter {
    public static final Matrix identityMatrix = new Matrix();
    public final Matrix matrix = new Matrix();

    public abstract void draw(Matrix matrix, ShadowRenderer drawingContext, int alpha, Canvas canvas);
}
