/*
 * Handles a decoded code once: the shared enabled flag is checked and then set first, so later
 * calls do nothing. With useModel set, the scanner view model loads the code through
 * ScannerLoadCoroutine in its own scope and the screen pops back. Otherwise the app navigates to
 * the inspection route for that code. A beep then plays from the view model's app context.
 */
package unnamed;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;

import android.content.Context;
import android.media.MediaPlayer;

import com.draronex.pasbanguard.viewmodel.Scanner.Scanner_ViewModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Handles a scanned code: ScanResultHandler's mode 0, moved here whole (its mode 1 is the
 * navigation library's own and does not build against it).
 */
public final class ScanCodeHandler extends Lambda implements Function1 {
    /**
     * The fields are stored as Object and cast back in invoke: captured is the Scanner_ViewModel,
     * enabledFlag a MutableState of Boolean, and extra the Context.
     */
    public final boolean useModel;
    public final Object captured;
    public final Object enabledFlag;
    public final NavHostController navigator;
    public final Object extra;

    public ScanCodeHandler(boolean useModel, Scanner_ViewModel scannerViewModel, NavHostController navigator, MutableState enabledFlag, Context context) {
        super(1);
        this.useModel = useModel;
        this.captured = scannerViewModel;
        this.navigator = navigator;
        this.enabledFlag = enabledFlag;
        this.extra = context;
    }

    @Override
    public final Object invoke(Object input) {
        Unit state = Unit.INSTANCE;
        boolean useModel = this.useModel;
        NavHostController navigator = this.navigator;
        Object extra = this.extra;
        Object flag = this.enabledFlag;
        Object target = this.captured;

                // An input that is not a String throws ClassCastException before the flag is read.
                String barcode = (String) input;
                Checks.checkNotNullParameter(barcode, "barcodeValue");
                Boolean currentValue = (Boolean) ((MutableState) flag).getValue();
                if (!currentValue.booleanValue()) {
                    try {
                        ((MutableState) flag).setValue(Boolean.TRUE);
                        if (useModel) {
                            Scanner_ViewModel viewModel = (Scanner_ViewModel) target;
                            ScanCallback callback = new ScanCallback(0, (Context) extra);
                            viewModel.getClass();
                            CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                            ScannerLoadCoroutine coroutine = new ScannerLoadCoroutine(viewModel, barcode, callback, null);
                            CoroutineLauncher.launch(scope, null, 0, coroutine, 3);
                            navigator.popBackStack();
                        } else {
                            // The route is built as Inspection/<code>/2; for example, code "A17"
                            // gives "Inspection/A17/2".
                            navigator.navigate("Inspection/" + barcode + "/2", NavOptionsBlock.INSTANCE);
                        }
                        Scanner_ViewModel viewModel = (Scanner_ViewModel) target;
                        // The beep plays in both branches, after the navigation call.
                        MediaPlayer.create(viewModel.repos.appContext, RawResourceIds.beep_sound).start();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

        return state;
    }
}
