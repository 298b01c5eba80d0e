/*
 * Abstract drawable whose shape data lives in a NotiState, including its bounds rectangle. mutate
 * swaps in a new state built from the old one.
 */
package unnamed;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public abstract class ShapeDrawable extends BaseDrawable {
    public static final int STATE_VERSION = 0;

    public NotiState shapeState;

    public ShapeDrawable(NotiState shapeState) {
        super(shapeState);
        this.shapeState = shapeState;
    }

    @Override
    public final Drawable mutate() {
        // Returns this rather than a new drawable; only the state object is replaced.
        shapeState = new NotiState(shapeState);
        return this;
    }

    /**
     * Updates the bounds of the shape and invalidates the drawable when they change.
     */
    public final void setRectBounds(float left, float top, float right, float bottom) {
        RectF rectF = shapeState.rectBounds;
        // Uses exact float comparison: any differing edge rewrites the rectangle in place.
        if (left != rectF.left
                || top != rectF.top
                || right != rectF.right
                || bottom != rectF.bottom) {
            rectF.set(left, top, right, bottom);
            invalidateSelf();
        }
    }
}
