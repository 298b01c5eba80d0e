/*
 * Handles two message codes for a bottom bar whose record arrives in msg.obj: what 0 shows it,
 * what 1 hides it, and any other code returns false. Showing attaches the view to its container if
 * needed, installs a swipe behavior when the layout params accept one, and then shows now or
 * defers until layout. Hiding dismisses at once when accessibility services apply or the view is
 * not visible. Otherwise it animates out and passes msg.arg1 to the end listener.
 */
package unnamed;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.animation.ValueAnimator;
import android.os.Handler;
import android.os.Message;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.snackbar.BaseTransientBottomBar$Behavior;

import java.lang.reflect.Field;
import java.util.List;

public final class SnackbarMessageHandler implements Handler.Callback {
    @Override
    public final boolean handleMessage(Message msg) {
        final SnackbarView view;
        switch (msg.what) {
            case 0:
                final SnackbarRecord baseTransientBottomBar = (SnackbarRecord) msg.obj;
                view = baseTransientBottomBar.view;
                // Only a view with no parent is set up and added; a view that already has a parent
                // goes straight to the layout check.
                if (view.getParent() == null) {
                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    if (layoutParams instanceof CoordinatorParams) {
                        CoordinatorParams coordinatorParams = (CoordinatorParams) layoutParams;
                        // A new behavior is made for each show: its drag helper reports to the
                        // record's swipe listener, and a new SwipeListener for this record is set
                        // as its b field.
                        BaseTransientBottomBar$Behavior behavior = new BaseTransientBottomBar$Behavior();
                        DragHelper dragHelper = behavior.j;
                        dragHelper.getClass();
                        dragHelper.listener = baseTransientBottomBar.swipeListener;
                        behavior.b = new SwipeListener(baseTransientBottomBar);
                        // The test is true in every case here, because behavior was just created,
                        // so any old behavior is detached and replaced.
                        if (coordinatorParams.behavior != behavior) {
                            BehaviorBase behaviorBase = coordinatorParams.behavior;
                            if (behaviorBase != null) {
                                behaviorBase.detach();
                            }
                            coordinatorParams.behavior = behavior;
                            coordinatorParams.behaviorAttached = true;
                        }
                        // 80 is Gravity.BOTTOM, which places the view at the bottom of the
                        // coordinator.
                        coordinatorParams.gravity = 80;
                    }
                    // addingView is true only while addView runs.
                    view.addingView = true;
                    baseTransientBottomBar.container.addView(view);
                    view.addingView = false;
                    baseTransientBottomBar.onAttached();
                    // 4 is View.INVISIBLE, so the added view takes part in layout without being
                    // drawn until it is shown.
                    view.setVisibility(4);
                }
                Field field = ViewCompatFields.layoutField;
                // If layout has not happened yet, showing is deferred by setting pendingDraw.
                if (view.isLaidOut()) {
                    baseTransientBottomBar.showNow();
                } else {
                    baseTransientBottomBar.pendingDraw = true;
                }
                return true;
            case 1:
                SnackbarRecord record = (SnackbarRecord) msg.obj;
                int arg1 = msg.arg1;
                AccessibilityManager accessibilityManager = record.accessibilityManager;
                if (accessibilityManager != null) {
                    // Feedback type 1 is spoken feedback. A null list, or any enabled
                    // spoken-feedback service, dismisses without animation; an empty list falls
                    // through to the animated path.
                    List<AccessibilityServiceInfo> serviceList = accessibilityManager.getEnabledAccessibilityServiceList(1);
                    if (serviceList == null || !serviceList.isEmpty()) {
                        record.dismiss();
                        return true;
                    }
                }
                final SnackbarView value = record.view;
                // Visibility 0 is VISIBLE; an invisible or gone view is dismissed without
                // animation.
                if (value.getVisibility() == 0) {
                    if (value.getAnimationMode() == 1) {
                        // Animation mode 1 runs a float animator from 1 to 0 with the hide
                        // interpolator and duration, using variant 0 for both the update listener
                        // and the end listener.
                        ValueAnimator animator = ValueAnimator.ofFloat(1.0f, 0.0f);
                        animator.setInterpolator(record.hideInterpolator);
                        animator.addUpdateListener(new HideUpdateListener(record, 0));
                        animator.setDuration(record.hideDuration);
                        animator.addListener(new AnimationEndListener(record, arg1, 0));
                        animator.start();
                        return true;
                    }
                    ValueAnimator shrinkAnimator = new ValueAnimator();
                    // The distance is the view height plus its bottom margin when the params have
                    // margins; 120 px with a 16 px margin animates from 0 to 136. This path uses
                    // the show interpolator, the show duration and end-listener variant 1.
                    int height = value.getHeight();
                    ViewGroup.LayoutParams params = value.getLayoutParams();
                    if (params instanceof ViewGroup.MarginLayoutParams) {
                        height += ((ViewGroup.MarginLayoutParams) params).bottomMargin;
                    }
                    shrinkAnimator.setIntValues(0, height);
                    shrinkAnimator.setInterpolator(record.showInterpolator);
                    shrinkAnimator.setDuration(record.showDuration);
                    shrinkAnimator.addListener(new AnimationEndListener(record, arg1, 1));
                    shrinkAnimator.addUpdateListener(new ShowUpdateListener(record));
                    shrinkAnimator.start();
                    return true;
                } else {
                    record.dismiss();
                    return true;
                }
            default:
                // Returning false lets the Handler process any other message code itself.
                return false;
        }
    }
}
