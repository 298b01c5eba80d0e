package unnamed;

import android.graphics.PathMeasure;

/**
 * Holds two paints and a path measure built once, so drawing code can reuse them instead of
 * allocating per frame.
 */
public final class PathMeasureHolder {
    public final GraphicsPaint fillPaint;
    public final PathMeasureWrapper pathMeasure;
    public final GraphicsPaint strokePaint;

    public PathMeasureHolder() {
        AndroidGraphicsPaint fillPaint = androidx.compose.ui.graphics.a.h();
        PathMeasure internalPathMeasure = new PathMeasure();
        PathMeasureWrapper pathMeasure = new PathMeasureWrapper(internalPathMeasure);
        AndroidGraphicsPaint strokePaint = androidx.compose.ui.graphics.a.h();
        this.fillPaint = fillPaint;
        this.pathMeasure = pathMeasure;
        this.strokePaint = strokePaint;
    }
}
