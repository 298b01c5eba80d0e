/*
 * Completion handler for a fragment operation's animator. When the animation ends it releases the
 * view from the container's pending transition and applies view state when the operation is a pop.
 * It then signals the callback and, if FragmentManager verbose logging is on, logs that the
 * animator ended.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

public final class FragmentTransitionListener extends AnimatorListenerAdapter {
   public final ViewGroup container;
   public final View view;
   public final boolean isPop;
   public final androidx.fragment.app.r fragment;
   public final androidx.fragment.app.c callback;

   public FragmentTransitionListener(ViewGroup container, View view, boolean isPop, androidx.fragment.app.r fragment, androidx.fragment.app.c callback) {
      this.container = container;
      this.view = view;
      this.isPop = isPop;
      this.fragment = fragment;
      this.callback = callback;
   }

   @Override
   public final void onAnimationEnd(Animator animation) {
      // The container keeps the view while a transition is pending, so ending it here lets the
      // view's removal complete before the state and callback steps run.
      this.container.endViewTransition(this.view);
      if(this.isPop) {
         ViewStateHelper.applyState(this.fragment.a, this.view);
      }

      this.callback.a();
      // Level 2 is Log.VERBOSE, so the message is only built when verbose logging is enabled for
      // this tag.
      if(Log.isLoggable("FragmentManager", 2)) {
         StringBuilder message = new StringBuilder("Animator from operation ");
         message.append(this.fragment);
         message.append(" has ended.");
         Log.v("FragmentManager", message.toString());
      }

   }
}
