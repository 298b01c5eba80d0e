package unnamed;

import android.animation.Animator;
import android.view.animation.Animation;

/**
 * Holds either an Animation or an Animator; the other one is null.
 */
public final class AnimationHolder {
    public final Animation animation;
    public final Animator animator;

    public AnimationHolder (Animator animator ) {
        this .animation = null ;
        this .animator = animator ;
    }

    public AnimationHolder (Animation animation) {
        this .animation = animation ;
        this .animator = null ;
    }
}
