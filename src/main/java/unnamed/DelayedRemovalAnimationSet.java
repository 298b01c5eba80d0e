/*
 * Wraps one animation so the animated view stays in its parent until the animation has ended, then
 * ends the parent's view transition. getTransformation marks the set ended once the wrapped
 * animation stops and registers this on the parent through addOnPreDraw. run ends the transition
 * when the set has ended, or when a whole post cycle passes with no getTransformation call.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.Transformation;

public final class DelayedRemovalAnimationSet extends AnimationSet implements Runnable {
    public final View animatedView;
    public boolean ended;
    public boolean finished;
    public final ViewGroup parent;
    public boolean restartPending;

    public DelayedRemovalAnimationSet(Animation animation, ViewGroup parent, View animatedView) {
        super(false);
        // Starting true makes the first posted run repost itself instead of ending the transition
        // at once.
        this.restartPending = true;
        this.parent = parent;
        this.animatedView = animatedView;
        addAnimation(animation);
        parent.post(this);
    }

    @Override
    public final boolean getTransformation(long currentTime, Transformation t) {
        this.restartPending = true;
        if (this.ended) {
            // After the end, more frames are reported until run has ended the transition; from
            // then on none are.
            return !this.finished;
        }
        if (!super.getTransformation(currentTime, t)) {
            this.ended = true;
            PreDrawListenerUtils.addOnPreDraw(this.parent, this);
        }
        return true;
    }

    @Override
    public final boolean getTransformation(long currentTime, Transformation t, float scale) {
        this.restartPending = true;
        if (this.ended) {
            return !this.finished;
        }
        if (!super.getTransformation(currentTime, t, scale)) {
            this.ended = true;
            PreDrawListenerUtils.addOnPreDraw(this.parent, this);
        }
        return true;
    }

    @Override
    public final void run() {
        // If no getTransformation call arrived since the last post, the animation is not being
        // drawn and the transition ends; otherwise the flag is cleared and the check repeats on
        // the next post.
        if (this.ended || !this.restartPending) {
            this.parent.endViewTransition(this.animatedView);
            this.finished = true;
        } else {
            this.restartPending = false;
            this.parent.post(this);
        }
    }
}
