/*
 * A composable lambda that shows the routine station label in the primary font and a fixed color.
 * One shared INSTANCE serves every caller. The generic invoke unboxes the changed flags and calls
 * the typed invoke, which reads the label through the Context in LocalContext.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.font.FontFamily;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * The routine row's station label, main_row_routine_station_label in black (ScreenContentLambda3's
 * case 7, ROUTINE_STATION_LABEL, moved here whole).
 */
public final class RoutineStationLabel extends Lambda implements Function2 {
    public static final RoutineStationLabel INSTANCE = new RoutineStationLabel();

    private RoutineStationLabel() {
        super(2);
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // When the changed bits report no changed parameter and the composer is skipping, the
        // group is skipped and the earlier output stays.
        if ((changed & 0xb) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        CompositionLocal localContext = AndroidCompositionLocals_androidKt.getLocalContext();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The string is read from the current Context on each composition, so it follows that
        // context's locale.
        String string = ((Context) composerImpl.consume(localContext)).getString(AppStringIds.main_row_routine_station_label);
        FontFamily fontFamily = FontFamilies.primary;
        long color = ColorKt.Color(4278190080L);
        TextKt.Text(string, null, color, 0L, null, null, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composerImpl, 1573248, 0, 131002);
    }
}
