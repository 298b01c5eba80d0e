/*
 * Base for shapes that transform a Path by a Matrix, each holding its own Matrix.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

public abstract class PathShape {
    public final Matrix matrix = new Matrix();

    public abstract void transformPath(final Matrix matrix, final Path path);
}
