/*
 * Immutable camera image metadata: a tag bundle, a timestamp, a rotation and a sensor-to-buffer
 * matrix, all fixed at construction. A null tag bundle or a null matrix is rejected. equals,
 * hashCode and toString cover all four fields. Only the rotation is written out to EXIF data.
 */
package unnamed;

import androidx.camera.core.ImageInfo;
import androidx.camera.core.impl.TagBundle;
import androidx.camera.core.impl.utils.ExifData;

import android.graphics.Matrix;

public final class ImageInfoImpl implements ImageInfo {
    public final Matrix sensorToBufferTransformMatrix;
    public final long timestamp;
    public final TagBundle tagBundle;
    public final int rotationDegrees;

    public ImageInfoImpl(TagBundle tagBundle, long timestamp, int rotationDegrees, Matrix matrix) {
        // Both object fields must be present, because equals, hashCode and toString dereference
        // them without further checks.
        if (tagBundle == null) {
            throw new NullPointerException("Null tagBundle");
        }
        this.tagBundle = tagBundle;
        this.timestamp = timestamp;
        this.rotationDegrees = rotationDegrees;
        if (matrix == null) {
            throw new NullPointerException("Null sensorToBufferTransformMatrix");
        }
        this.sensorToBufferTransformMatrix = matrix;
    }

    @Override
    public final void populateExifData(ExifData.Builder sink) {
        // Only the orientation goes to the EXIF builder; the timestamp, tags and matrix are not
        // written.
        sink.setOrientationDegrees(this.rotationDegrees);
    }

    @Override
    public final TagBundle getTagBundle() {
        return this.tagBundle;
    }

    @Override
    public final long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public final int getRotationDegrees() {
        return this.rotationDegrees;
    }

    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ImageInfoImpl)) {
            return false;
        }
        ImageInfoImpl immutableImageInfo = (ImageInfoImpl) o;
        // Fields are compared in the same order that hashCode folds them, and the matrices are
        // compared with Matrix.equals.
        if (!this.tagBundle.equals(immutableImageInfo.tagBundle) || this.timestamp != immutableImageInfo.timestamp || this.rotationDegrees != immutableImageInfo.rotationDegrees || !this.sensorToBufferTransformMatrix.equals(immutableImageInfo.sensorToBufferTransformMatrix)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int h = 1;
        long timestamp = this.timestamp;
        // Each field is XORed in after a multiply by 1000003. The long timestamp is folded to an
        // int by XORing its high and low halves, so 0x100000002 contributes 3.
        return ((((((h = h * 1000003) ^ this.tagBundle.hashCode()) * 1000003) ^ ((int) (timestamp ^ (timestamp >>> 32)))) * 1000003) ^ this.rotationDegrees) * 1000003 ^ this.sensorToBufferTransformMatrix.hashCode();
    }

    public final String toString() {
        // Prints the ImmutableImageInfo label followed by all four fields.
        return "ImmutableImageInfo{tagBundle=" + this.tagBundle + ", timestamp=" + this.timestamp + ", rotationDegrees=" + this.rotationDegrees + ", sensorToBufferTransformMatrix=" + this.sensorToBufferTransformMatrix + "}";
    }
}
