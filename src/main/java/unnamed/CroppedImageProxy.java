/*
 * Wraps an ImageProxy to report its own width, height and image info, and keeps a crop rectangle
 * clipped to that size and guarded by lock.
 */
package unnamed;

import android.graphics.Rect;
import android.util.Size;
import androidx.camera.core.ForwardingImageProxy;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;

public final class CroppedImageProxy extends ForwardingImageProxy {
    public Rect cropRect;
    public final int height;
    public final ImageInfo imageInfo;
    public final Object lock = new Object();
    public final int width;

    public CroppedImageProxy(ImageProxy imageProxy, Size size, ImageInfo imageInfo) {
        super(imageProxy);
        // A null size keeps the wrapped image's dimensions.
        if (size == null) {
            this.width = imageProxy.getWidth();
            this.height = imageProxy.getHeight();
        } else {
            this.width = size.getWidth();
            this.height = size.getHeight();
        }
        this.imageInfo = imageInfo;
    }

    @Override // unnamed.ForwardingImageProxy
    public final Rect getCropRect() {
        synchronized (this.lock) {
            if (this.cropRect != null) {
                // Returns a copy so callers cannot change the stored rectangle; when no crop is
                // set, the full frame is returned.
                return new Rect(this.cropRect);
            }
            return new Rect(0, 0, this.width, this.height);
        }
    }

    public final void setCropRect(Rect rect) {
        if (rect != null) {
            Rect rect2 = new Rect(rect);
            // Clips a copy to the frame: for 640x480, (600,400,800,600) becomes (600,400,640,480),
            // and a rectangle wholly outside becomes empty. A null rect passes through and
            // restores the full-frame default.
            if (!rect2.intersect(0, 0, this.width, this.height)) {
                rect2.setEmpty();
            }
            rect = rect2;
        }
        synchronized (this.lock) {
            this.cropRect = rect;
        }
    }

    @Override // unnamed.ForwardingImageProxy
    public final int getHeight() {
        return this.height;
    }

    @Override // unnamed.ForwardingImageProxy
    public final int getWidth() {
        return this.width;
    }

    @Override // unnamed.ForwardingImageProxy
    public final ImageInfo getImageInfo() {
        return this.imageInfo;
    }
}
