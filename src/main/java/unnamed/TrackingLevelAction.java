package unnamed;

import android.content.Context;
import androidx.compose.runtime.MutableIntState;
import com.draronex.pasbanguard.viewmodel.Master.Main_ViewModel;

/**
 * Home's tracking level (location_accuracy; SuspendTask case 7, moved here whole): receiver the
 * view model, first the chosen level, second the context; the level is saved
 * (MainViewModelSyncCoroutine), then saved_setting is shown.
 */
public final class TrackingLevelAction {
    private TrackingLevelAction() {
    }

    public static void run(Object receiver, Object first, Object second) {
        // The receiver is cast to Main_ViewModel, and first and second to the level state and the
        // context, as the caller passes them.
        Main_ViewModel main_ViewModel = (Main_ViewModel) receiver;
        MutableIntState counter = (MutableIntState) first;
        // Throws if the state is null, before anything is launched.
        counter.getClass();
        // The count is read right away, so the coroutine receives the value as of this
        // call, not a later one.
        int intValue = Integer.valueOf(counter.getIntValue()).intValue();
        // Kind 7 with the context; it is the onComplete that runs after the level is saved.
        ScanCallback notifier = new ScanCallback(7, (Context) second);
        main_ViewModel.getClass();
        CoroutinesKt.launch(ResultUtils.getViewModelScope(main_ViewModel), null, 0, new MainViewModelSyncCoroutine(intValue, main_ViewModel, notifier, null), 3);
    }
}
