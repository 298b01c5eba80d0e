/*
 * Runnable that carries one target and one int value. When run, it applies the value to the target
 * in a way chosen by kind. Kind 0 stores it as a VideoRecorder's pending value. Kind 1 pushes it
 * as a mode to three handlers, but only while the request is active. Kind 2 hands it to an
 * IntConsumer and kind 3 to ResultUtils.applyInt. Any other kind passes it to a SideSheetBehavior.
 * The target is cast to the type the kind expects, so a mismatched pair fails with
 * ClassCastException when run.
 */
package unnamed;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.util.function.IntConsumer;

public final class SwitchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final int value;

    /**
     * The argument order (target, value, kind) differs from the field declaration order.
     */
    public SwitchRunnable(Object target, int value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        int value = this.value;
        Object target = this.target;

        switch (kind) {
            case 0:
                ((VideoRecorder) target).pendingValue = value;
                break;

            case 1:
                ControlRequest holder = (ControlRequest) target;
                // Once the request's active flag is cleared, running this does nothing.
                if (holder.active.get()) {
                    VideoRecorder manager = holder.owner.controls;

                    GestureHandler gestureHandler = manager.gestureHandler;
                    // The output value is recomputed only when applyMode reports true and a
                    // current state exists.
                    if (gestureHandler.applyMode(value)) {
                        ControlState state = gestureHandler.currentState();
                        if (state != null) {
                            gestureHandler.output.value = gestureHandler.computeValue(state);
                        }
                    }

                    TransformHandler transformHandler = manager.transformHandler;
                    // The base value is read before applyMode is called on this handler.
                    int baseValue = ((IntSource) transformHandler.source).getInt(0);
                    if (transformHandler.applyMode(value) && (transformHandler.state != null)) {
                        // The state is adjusted by the absolute gap between the normalized new
                        // value and the normalized base value. For example, normalized values 3
                        // and 1 give 2.
                        int normalizedBase = VelocityMath.normalize(baseValue);
                        transformHandler.state = SharedUtils.adjust(
                                Math.abs(VelocityMath.normalize(value) - normalizedBase),
                                transformHandler.state
                        );
                    }

                    // The status handler always gets the value while the request is active, and
                    // its result is ignored.
                    manager.statusHandler.applyMode(value);
                }
                break;

            case 2:
                ((IntConsumer) target).accept(value);
                break;

            case 3:
                ((ResultUtils) target).applyInt(value);
                break;

            default:
                SideSheetBehavior behavior = (SideSheetBehavior) target;
                View view = (View) behavior.p.get();
                // Nothing happens when behavior.p holds no view. Otherwise the view and value are
                // passed to behavior.t with false.
                if (view != null) {
                    behavior.t(view, value, false);
                }
        }
    }
}
