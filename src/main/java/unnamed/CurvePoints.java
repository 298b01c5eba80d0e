/*
 * Holds one cubic Bézier segment as three PointF objects: two control points and the end vertex.
 * The fields are final, but each point can still be changed in place.
 */
package unnamed;

import android.graphics.PointF;

/**
 * Represents a cubic Bézier curve with 2 control points and one vertex
 */
public final class CurvePoints {

   public final PointF vertex;
   public final PointF controlPoint2;
   public final PointF controlPoint1;

    public CurvePoints() {
        controlPoint1 = new PointF();
        controlPoint2 = new PointF();
        vertex = new PointF();
    }

    /**
     * Arguments map in order to cp1, cp2 and vertex, and the given PointF instances are stored as
     * is, so later edits by the caller show up here.
     */
    public CurvePoints(PointF p1, PointF p2, PointF p3) {
        controlPoint1 = p1;
        controlPoint2 = p2;
        vertex = p3;
    }

    @Override
    public final String toString() {
        return String.format("v=%.2f,%.2f cp1=%.2f,%.2f cp2=%.2f,%.2f",
                vertex.x, vertex.y,
                controlPoint1.x, controlPoint1.y,
                controlPoint2.x, controlPoint2.y);
    }
}
