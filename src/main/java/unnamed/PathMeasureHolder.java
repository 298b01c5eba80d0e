/*
 * Creates two separate Compose Paint instances and one PathMeasure in the constructor and exposes
 * them as final fields. Each holder owns its own set, and no instance is shared between holders.
 */
package unnamed;

import androidx.compose.ui.graphics.AndroidPaint_androidKt;
import androidx.compose.ui.graphics.AndroidPathMeasure_androidKt;
import androidx.compose.ui.graphics.Paint;
import androidx.compose.ui.graphics.PathMeasure;

public final class PathMeasureHolder {
    public final Paint fillPaint;
    public final PathMeasure pathMeasure;
    public final Paint strokePaint;

    public PathMeasureHolder() {
        Paint fillPaint = AndroidPaint_androidKt.Paint();
        // PathMeasure() wraps a new android.graphics.PathMeasure.
        PathMeasure pathMeasure = AndroidPathMeasure_androidKt.PathMeasure();
        Paint strokePaint = AndroidPaint_androidKt.Paint();
        this.fillPaint = fillPaint;
        this.pathMeasure = pathMeasure;
        this.strokePaint = strokePaint;
    }
}
