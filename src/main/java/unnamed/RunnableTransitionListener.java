/*
 * Transition listener that runs its action when a transition ends and does nothing on start,
 * pause, resume or cancel.
 */
package unnamed;

import androidx.transition.Transition;
import androidx.transition.Transition.TransitionListener;

public final class RunnableTransitionListener implements TransitionListener {
    public final Runnable action;

    public RunnableTransitionListener(Runnable action) {
        this.action = action;
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        this.action.run();
    }

    @Override
    public final void onTransitionCancel(Transition transition) {
    }

    @Override
    public final void onTransitionPause(Transition transition) {
    }

    @Override
    public final void onTransitionResume(Transition transition) {
    }

    @Override
    public final void onTransitionStart(Transition transition) {
    }
}
