package unnamed;

import android.graphics.RectF;

/**
 * Computes a single value from the given bounds.
 */
public interface RectMeasure {
    /**
     * Returns a value derived from the given bounds.
     */
    float measure(RectF target);
}
