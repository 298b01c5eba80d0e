/*
 * A one-argument callback with two behaviours fixed by the constructor. Mode 0, built from a
 * scanner view model, state and context, forwards each input to a new ScanCodeHandler with those
 * captured values and returns its result. Mode 1 takes a navigation entry, sets both captured
 * flags to true, then pops that entry on the navigator with the captured boolean and options, and
 * returns Unit.
 */
package unnamed;
import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;

import android.content.Context;
import android.media.MediaPlayer;

import com.draronex.pasbanguard.viewmodel.Scanner.Scanner_ViewModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ScanResultHandler extends Lambda implements Function1 {
    public final int mode;
    public final boolean useModel;
    /**
     * captured, enabledFlag and extra hold different types per mode. In mode 0 they are the view
     * model, state and context; in mode 1 they are two FlagHolders and the PopOptions. The casts
     * in invoke rely on this.
     */
    public final Object captured;
    public final Object enabledFlag;
    public final NavHostController navigator;
    public final Object extra;

    public ScanResultHandler(FlagHolder captured, FlagHolder enabledFlag, NavHostController navigator, boolean useModel, PopOptions extra) {
        super(1);
        this.mode = 1;
        this.captured = captured;
        this.enabledFlag = enabledFlag;
        this.navigator = navigator;
        this.useModel = useModel;
        this.extra = extra;
    }

    public ScanResultHandler(boolean useModel, Scanner_ViewModel scannerViewModel, NavHostController navigator, MutableState enabledFlag, Context context) {
        super(1);
        this.mode = 0;
        this.useModel = useModel;
        this.captured = scannerViewModel;
        this.navigator = navigator;
        this.enabledFlag = enabledFlag;
        this.extra = context;
    }

    @Override
    public final Object invoke(Object input) {
        Unit state = Unit.INSTANCE;
        int mode = this.mode;
        boolean useModel = this.useModel;
        NavHostController navigator = this.navigator;
        Object extra = this.extra;
        Object flag = this.enabledFlag;
        Object target = this.captured;

        switch (mode) {
            case 0:
                // A new ScanCodeHandler is built on each call, so nothing carries over between
                // inputs through it.
                return new ScanCodeHandler(useModel, (Scanner_ViewModel) target, navigator, (MutableState) flag, (Context) extra).invoke(input);
            default:
                NavEntry code = (NavEntry) input;
                Checks.checkNotNullParameter(code, "entry");
                ((FlagHolder) target).element = true;
                ((FlagHolder) flag).element = true;
                navigator.popEntry(code, useModel, (PopOptions) extra);
                break;
        }

        return state;
    }
}
