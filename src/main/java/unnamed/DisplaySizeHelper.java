/*
 * Process-wide helper that works out one display size, always with the longer side as width. It
 * caps the size by area at 1920x1080 and may raise it to a larger size from SizeQuirk.
 * getDefaultDisplay picks the single display or the largest one that is not off.
 * computeDisplaySize normalises and caps that size. getCachedDisplaySize stores the first result
 * in a volatile field and returns it afterwards. getInstance creates the one shared helper lazily
 * with double-checked locking on lock.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.hardware.display.DisplayManager;
import android.util.Size;
import android.view.Display;

public final class DisplaySizeHelper {
    /**
     * Volatile so that a thread reading it outside the lock never sees a half-built helper.
     */
    public static volatile DisplaySizeHelper instance;
    /**
     * The cap is applied by area only, so a size wider than 1920 can pass if its area is at most
     * 1920 * 1080 = 2,073,600.
     */
    public static final Size MAX_DISPLAY_SIZE = new Size(1920, 1080);
    public static final Object lock = new Object();
    /**
     * Null until the first getCachedDisplaySize call. Two threads racing there may both compute,
     * and the last write wins.
     */
    public volatile Size cachedSize;
    public final ValueHolder cache;
    public final DisplayManager displayManager;

    public DisplaySizeHelper(Context context) {
        this.cachedSize = null;
        this.cache = new ValueHolder(5);
        // Looks up the platform DisplayManager service by its "display" name.
        this.displayManager = (DisplayManager) context.getSystemService("display");
    }

    public static DisplaySizeHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (DisplaySizeHelper.lock) {
                // A second null check inside the lock stops two threads that both saw null from
                // each creating a helper.
                if (instance == null) {
                    instance = new DisplaySizeHelper(context);
                }
            }
        }
        return instance;
    }

    public final Size computeDisplaySize() {
        Display display = getDefaultDisplay();
        Point point = new Point();
        display.getRealSize(point);
        Size displaySize;

        // Puts the longer side first, so a portrait 1080x2400 reading becomes 2400x1080.
        if (point.x > point.y) {
            displaySize = new Size(point.x, point.y);
        } else {
            displaySize = new Size(point.y, point.x);
        }

        // For example, 2400x1080 has area 2,592,000, which is more than 2,073,600, so the result
        // becomes 1920x1080. A 1280x720 display (921,600) stays as it is.
        if (displaySize.getWidth() * displaySize.getHeight() > MAX_DISPLAY_SIZE.getWidth() * MAX_DISPLAY_SIZE.getHeight()) {
            displaySize = MAX_DISPLAY_SIZE;
        }

        SizeQuirk cacheEntry = (SizeQuirk) this.cache.value;
        // When the holder has a value, the SizeQuirk size replaces the computed one only if its
        // area is strictly larger. A null or equal-area quirk size leaves the computed size in
        // place.
        if (cacheEntry != null) {
            Size cachedEntrySize = SizeQuirk.getMaxSize(1);
            if (cachedEntrySize != null && cachedEntrySize.getWidth() * cachedEntrySize.getHeight() > displaySize.getWidth() * displaySize.getHeight()) {
                return cachedEntrySize;
            }
        }

        return displaySize;
    }

    public final Display getDefaultDisplay() {
        Display[] displays = this.displayManager.getDisplays();
        // A single display is returned directly, even if it is off.
        if (displays.length == 1) {
            return displays[0];
        }

        Display bestDisplay = null;
        int maxArea = -1;
        for (Display display : displays) {
            // State 1 is Display.STATE_OFF, so displays that are turned off are never chosen.
            if (display.getState() != 1) {
                Point p = new Point();
                display.getRealSize(p);
                int area = p.x * p.y;
                // The comparison is strict, so of two displays with equal area the first one
                // listed wins.
                if (area > maxArea) {
                    maxArea = area;
                    bestDisplay = display;
                }
            }
        }
        if (bestDisplay == null) {
            // Reached when there are several displays and all are off, or when the array is empty.
            throw new IllegalArgumentException("No display can be found from the input display manager!");
        }
        return bestDisplay;
    }

    public final Size getCachedDisplaySize() {
        if (this.cachedSize != null) {
            return this.cachedSize;
        }
        // The first call pays for the display query, and later calls return the stored size even
        // if the display changes.
        Size result = computeDisplaySize();
        this.cachedSize = result;
        return result;
    }
}
