package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.os.Build;
import android.os.Bundle;

/**
 * Relays its own lifecycle callbacks as events. When a listener is set, it also feeds start and
 * resume counts to that listener's tracker.
 */
public final class LifecycleFragment extends Fragment {
    public static final int REQUEST_CODE = 0;
    public InitializationListener lifecycleObserver;

    public LifecycleFragment() {}

    public LifecycleFragment(int i) {}

    // Below API 29 lifecycle events are forwarded from this fragment to the activity.
    public final void dispatchEvent(LifecycleEvent event) {
        if (Build.VERSION.SDK_INT < 29) {
            Activity activity = getActivity();
            KotlinIntrinsics.checkValue(activity, "activity");
            EmojiCompatHelper.dispatch(activity, event);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        dispatchEvent(LifecycleEvent.ON_CREATE);
    }

    @Override
    public void onStart() {
        super.onStart();
        InitializationListener listener = this.lifecycleObserver;
        if (listener != null) {
            ProcessLifecycleTracker tracker = listener.tracker;
            // Every start raises the counter. ON_START is sent only when the count goes from 0 to
            // 1 after a stop was sent, so overlapping starts emit it once.
            int i = tracker.startedCounter + 1;
            tracker.startedCounter = i;
            if (i == 1 && tracker.stopSent) {
                tracker.registry.handleEvent(LifecycleEvent.ON_START);
                tracker.stopSent = false;
            }
        }
        dispatchEvent(LifecycleEvent.ON_START);
    }

    @Override
    public void onResume() {
        super.onResume();
        InitializationListener listener = this.lifecycleObserver;
        if (listener != null) {
            // Resume handling is left entirely to the tracker.
            listener.tracker.onActivityResumed();
        }
        dispatchEvent(LifecycleEvent.ON_RESUME);
    }

    @Override
    public void onPause() {
        super.onPause();
        dispatchEvent(LifecycleEvent.ON_PAUSE);
    }

    @Override
    public void onStop() {
        super.onStop();
        dispatchEvent(LifecycleEvent.ON_STOP);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dispatchEvent(LifecycleEvent.ON_DESTROY);
        // Cleared after ON_DESTROY is dispatched, so no tracker receives start or resume updates
        // after destroy.
        this.lifecycleObserver = null;
    }
}
