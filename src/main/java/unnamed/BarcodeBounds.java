/*
 * Wraps a barcode and, when a matrix is given, maps its corner points through that matrix. The
 * constructor reads the points from one of two parcel types chosen by barcode.kind. It computes an
 * axis-aligned bounding rectangle from them and maps that rectangle too. It then writes the mapped
 * coordinates back into the same Point objects, truncated to int. With a null matrix, no point is
 * changed.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.internal.mlkit_vision_barcode.zzu;
import com.google.android.gms.internal.mlkit_vision_barcode.zzvj;

public final class BarcodeBounds {

    /**
     * Holds the barcode passed in, after Preconditions rejects null.
     */
    public final BarcodeData barcodeBox;

    public BarcodeBounds(ParcelBarcode barcode, Matrix matrix) {
        int type;
        this.barcodeBox = Preconditions.checkNotNull(barcode);
        Rect bounds;

        AbstractSafeParcelable barcodeParcel = barcode.parcel;
        type = barcode.kind;
        Rect rect = null;
        // Kind 0 reads its points through zzo on a zzvj parcel; any other kind reads the zze array
        // of a zzu parcel.
        switch (type) {
            case 0:
                Point[] points = ((zzvj) barcodeParcel).zzo();
                if (points != null) {
                    // The extremes start at the opposite int limits, so the first point sets all
                    // four. For example, points (10,20), (40,5) and (25,30) give Rect(10, 5, 40,
                    // 30).
                    int left = Integer.MAX_VALUE;
                    int right = Integer.MIN_VALUE;
                    int top = Integer.MAX_VALUE;
                    int bottom = Integer.MIN_VALUE;
                    for (int i = 0; i < points.length; i++) {
                        final Point point = points[i];
                        left = Math.min(left, point.x);
                        right = Math.max(right, point.x);
                        top = Math.min(top, point.y);
                        bottom = Math.max(bottom, point.y);
                    }
                    bounds = new Rect(left, top, right, bottom);
                } else {
                    bounds = null;
                }
                rect = bounds;
                break;
            default:
                zzu exposurePackage = (zzu) barcodeParcel;
                if (exposurePackage.zze != null) {
                    int left = Integer.MAX_VALUE;
                    int right = Integer.MIN_VALUE;
                    int top = Integer.MAX_VALUE;
                    int bottom = Integer.MIN_VALUE;
                    for (int i = 0; i < exposurePackage.zze.length; i++) {
                        final Point point = exposurePackage.zze[i];
                        left = Math.min(left, point.x);
                        right = Math.max(right, point.x);
                        top = Math.min(top, point.y);
                        bottom = Math.max(bottom, point.y);
                    }
                    bounds = new Rect(left, top, right, bottom);
                    rect = bounds;
                }
                break;
        }
        // The rectangle is mapped as floats because Matrix.mapRect works on RectF and yields the
        // bounds of the transformed corners; the result is then truncated back into the int Rect.
        if (rect != null && matrix != null) {
            final RectF rectF = new RectF(rect);
            matrix.mapRect(rectF);
            rect.set((int) rectF.left, (int) rectF.top, (int) rectF.right, (int) rectF.bottom);
        }
        // The points are read again by the same kind rule, so that they can be transformed in
        // place.
        Point[] points = null;
        switch (type) {
            case 0:
                points = ((zzvj) barcodeParcel).zzo();
                break;
            default:
                points = ((zzu) barcodeParcel).zze;
                break;
        }
        if (points != null && matrix != null) {
            // Coordinates are interleaved as x0, y0, x1, y1, and so on, the layout
            // Matrix.mapPoints expects; point i uses slots 2i and 2i+1.
            final float[] fArr = new float[2 * points.length];
            for (int pointIndex = 0; pointIndex < points.length; pointIndex++) {
                final Point point = points[pointIndex];
                fArr[2 * pointIndex] = point.x;
                fArr[2 * pointIndex + 1] = point.y;
            }
            matrix.mapPoints(fArr);
            for (int pointIndex2 = 0; pointIndex2 < points.length; pointIndex2++) {
                Point point2 = points[pointIndex2];
                // The int cast truncates toward zero, so 12.7 becomes 12 and -0.5 becomes 0.
                point2.set((int) fArr[2 * pointIndex2], (int) fArr[2 * pointIndex2 + 1]);
            }
        }
    }

}
