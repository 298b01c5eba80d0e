/*
 * Mutable state for tracking a drag or fling: a VelocityTracker slot, the fling velocity, the
 * initial touch coordinates, the active pointer id, a two-element velocity bounds array, and one
 * AxisTracker per axis, together with the context and listener given at construction. The
 * constructor fills only the context, listener and axis trackers. The coordinate and pointer
 * fields start at -1 and the tracker slot starts null.
 */
package unnamed;

import android.content.Context;
import android.view.VelocityTracker;

public final class VelocityState {
    /**
     * The constructor does not create it, so it stays null until something assigns one.
     */
    public VelocityTracker velocityTracker;
    public float flingVelocity = 0.0f;
    public int initialY = -1;
    public int initialX = -1;
    public int activePointerId = -1;
    /**
     * The first element starts at Integer.MAX_VALUE and the second at 0.
     */
    public final int[] maxMinVelocity = {Integer.MAX_VALUE, 0};
    public final Context context;
    public final ValueHolder listener;
    public final AxisTracker xTracker;
    public final AxisTracker yTracker;

    public VelocityState(Context context, ValueHolder listener) {
        AxisTracker xTracker = new AxisTracker(23);
        AxisTracker yTracker = new AxisTracker(24);
        this.context = context;
        this.listener = listener;
        this.xTracker = xTracker;
        this.yTracker = yTracker;
    }
}
