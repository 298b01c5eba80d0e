/*
 * Holds a parsed animation: layers, precomps, image assets, fonts, a frame range and rate, and
 * also warnings and a performance tracker. Callers get the duration from the frame range and look
 * fonts up by name. They fetch image assets through getImages, which resizes them in place when
 * the display density differs from the one seen on the last fetch.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Rect;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LottieComposition {
    public LongKeyMultimap dependencies;
    public Rect bounds;
    public Map fonts;
    public List layers;
    public LayerMapStore layerMap;
    public List fontList;
    public float startFrame;
    public float endFrame;
    public float frameRate;
    public boolean hasAnimation;
    public Map precomps;
    public Map imageAssets;
    public int renderCount = 0;
    public final HashSet warnings = new HashSet();
    public final PerformanceTracker performanceTracker = new PerformanceTracker();
    public float scale;

    public final void addWarning(String warning) {
        LogUtils.warn(warning);
        // Every warning is logged, but the set keeps a repeated warning only once.
        this.warnings.add(warning);
    }

    public final float getDuration() {
        // Frames divided by the frame rate give seconds, and times 1000 gives milliseconds,
        // truncated to a whole number but returned as a float; frames 0 to 90 at 30 fps give
        // 3000.0.
        return (long) ((this.endFrame - this.startFrame) / this.frameRate * 1000.0f);
    }

    // Rescales the image assets when the display density changed since the last call.
    public final Map getImages() {
        float density = DisplayUtils.getDensity();
        float f = this.scale;
        if (density != f) {
            for (Map.Entry entry : (Set<Map.Entry>) this.imageAssets.entrySet()) {
                Map map = this.imageAssets;
                String key = (String) entry.getKey();
                ImageAsset asset = (ImageAsset) entry.getValue();
                // The factor is the old scale over the new density: assets at scale 2.0 shown at
                // density 3.0 shrink by 2/3, so a 300x150 asset becomes 200x100.
                float imageScale = f / density;
                int width = (int) (asset.width * imageScale);
                int height = (int) (asset.height * imageScale);
                ImageAsset scaledAsset = new ImageAsset(width, height, asset.id, asset.fileName, asset.dirName);
                Bitmap bitmap = asset.bitmap;
                if (bitmap != null) {
                    // Only an asset that already holds a bitmap gets a scaled copy; any other
                    // asset keeps a null bitmap at the new size.
                    scaledAsset.bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
                }
                map.put(key, scaledAsset);
            }
        }
        // The density is stored even when unchanged, so a later call rescales only if the density
        // differs again.
        this.scale = density;
        return this.imageAssets;
    }

    public final LabelledSize findFont(String name) {
        int size = this.fontList.size();
        for (int i = 0; i < size; i++) {
            LabelledSize font = (LabelledSize) this.fontList.get(i);
            String label = font.label;
            // Matches case-insensitively, and also matches a label that ends in a carriage return
            // once that character is dropped, so a label Arial\r matches arial. Returns the first
            // match in list order, or null.
            if (label.equalsIgnoreCase(name) || (label.endsWith("\r") && label.substring(0, label.length() - 1).equalsIgnoreCase(name))) {
                return font;
            }
        }
        return null;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("LottieComposition:\n");
        for (Layer layer : (List<Layer>) this.layers) {
            // Each layer describes itself with a tab prefix, and the descriptions are appended in
            // layer order.
            sb.append(layer.describe("\t"));
        }
        return sb.toString();
    }
}
