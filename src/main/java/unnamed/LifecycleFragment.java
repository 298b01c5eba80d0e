/*
 * A platform Fragment that reports its host activity's lifecycle. Each callback first runs the
 * superclass method. For start and resume it then notifies lifecycleObserver if one is set. Last,
 * it dispatches the matching Lifecycle.Event through ReportFragment, but only below API 29; on
 * newer versions only the observer calls remain.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.os.Build;
import android.os.Bundle;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ReportFragment;

public final class LifecycleFragment extends Fragment {
    public static final int REQUEST_CODE = 0;
    /**
     * Public and may be null; only onStart and onResume notify it, and onDestroy clears it.
     */
    public ReportFragment.ActivityInitializationListener lifecycleObserver;

    public LifecycleFragment() {}

    public LifecycleFragment(int i) {}

    // Below API 29 lifecycle events are forwarded from this fragment to the activity.
    public final void dispatchEvent(Lifecycle.Event event) {
        if (Build.VERSION.SDK_INT < 29) {
            Activity activity = getActivity();
            // getActivity returns null when the fragment has no activity, and checkValue is
            // applied to it under the name activity before the dispatch.
            KotlinIntrinsics.checkValue(activity, "activity");
            ReportFragment.dispatch$lifecycle_runtime_release(activity, event);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        dispatchEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    public void onStart() {
        super.onStart();
        ReportFragment.ActivityInitializationListener listener = this.lifecycleObserver;
        if (listener != null) {
            listener.onStart();
        }
        dispatchEvent(Lifecycle.Event.ON_START);
    }

    @Override
    public void onResume() {
        super.onResume();
        ReportFragment.ActivityInitializationListener listener = this.lifecycleObserver;
        if (listener != null) {
            listener.onResume();
        }
        dispatchEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    public void onPause() {
        super.onPause();
        dispatchEvent(Lifecycle.Event.ON_PAUSE);
    }

    @Override
    public void onStop() {
        super.onStop();
        dispatchEvent(Lifecycle.Event.ON_STOP);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dispatchEvent(Lifecycle.Event.ON_DESTROY);
        // Cleared after the final dispatch, so the fragment holds no listener once destroyed.
        this.lifecycleObserver = null;
    }
}
