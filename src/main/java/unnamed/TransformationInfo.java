/*
 * Immutable value pairing a crop rectangle with a rotation in degrees and a target rotation,
 * compared by value.
 */
package unnamed;

import android.graphics.Rect;

public final class TransformationInfo {

    public final Rect cropRect;
    public final int rotationDegrees;
    public final int targetRotation;

    public TransformationInfo(int i, int i2, Rect rect) {
        // A null crop rectangle is rejected with NullPointerException; the two ints are not
        // checked.
        if (rect == null) {
            throw new NullPointerException("Null cropRect");
        }
        this.cropRect = rect;
        this.rotationDegrees = i;
        this.targetRotation = i2;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof TransformationInfo) {
            TransformationInfo transformationInfo = (TransformationInfo) obj;
            Rect rect = this.cropRect;
            if (rect.equals(transformationInfo.cropRect) && this.rotationDegrees == transformationInfo.rotationDegrees && this.targetRotation == transformationInfo.targetRotation) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Starts from the rect hash XOR 1000003, then multiplies by 1000003 and XORs in each int
        // field in turn; int overflow wraps, as Java arithmetic does.
        return ((((this.cropRect.hashCode() ^ 1000003) * 1000003) ^ this.rotationDegrees) * 1000003) ^ this.targetRotation;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("TransformationInfo{cropRect=");
        sb.append(this.cropRect);
        sb.append(", rotationDegrees=");
        sb.append(this.rotationDegrees);
        sb.append(", targetRotation=");
        return StringBuilderSupport.appendIntAndString(sb, this.targetRotation, "}");
    }
}
