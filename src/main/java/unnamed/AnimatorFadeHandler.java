/*
 * Listener for one holder's move animation on a view. On cancel it resets the view's translations.
 * On end it detaches itself from the animator, tells the host the move finished, drops the holder
 * from the host's moveAnimations and asks the host to finish up if nothing is left.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class AnimatorFadeHandler extends AnimatorListenerAdapter {
   public final ViewPropertyAnimator animator;
   public final ItemMoveAnimator host;
   public final ItemHolder holder;
   public final int translationMode;
   public final View view;
   public final int translationDelta;

   public AnimatorFadeHandler(ItemMoveAnimator host, ItemHolder holder, int translationMode, View view, int translationDelta, ViewPropertyAnimator animator) {
      this.host = host;
      this.holder = holder;
      this.translationMode = translationMode;
      this.view = view;
      this.translationDelta = translationDelta;
      this.animator = animator;
   }

   @Override
   public final void onAnimationCancel(Animator animation) {
      // Each axis is zeroed only when its captured offset was nonzero, so an axis the move never
      // shifted keeps its translation.
      if(this.translationMode != 0) {
         this.view.setTranslationX(0.0F);
      }

      if(this.translationDelta != 0) {
         this.view.setTranslationY(0.0F);
      }

   }

   @Override
   public final void onAnimationEnd(Animator animation) {
      // View.animate() returns the same animator for later animations of this view, so the
      // listener is cleared first to stop it firing for those.
      this.animator.setListener(null);
      this.host.onMoveFinished(this.holder);
      this.host.moveAnimations.remove(this.holder);
      // Called after the removal so the host's check no longer counts this holder's move.
      this.host.finishIfDone();
   }

   @Override
   public final void onAnimationStart(Animator animation) {
      this.host.getClass();
   }
}
