package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineScope;

/** A view model's viewModelScope and a state update, as the compiled callers ask for them. */
public final class ResultUtils {
    private ResultUtils() {
    }

    /**
     * Both methods return the same scope. It is cancelled when the view model is cleared, which
     * stops every coroutine launched in it.
     */
    public static CoroutineScope viewModelScope(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static CoroutineScope getViewModelScope(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /** Writes value into state (boxed). */
    public static void updateState(MutableState state, int value) {
        state.setValue(Integer.valueOf(value));
    }
}
