/*
 * Draws one lazy-list item of a dialog: a Lottie animation driven by its running state, a title
 * text and a progress text, with spacers between them and after them. invoke unpacks the three
 * Function3 arguments and passes them to lazyItemContent. lazyItemContent casts payload to the
 * composition result and extra to the animation state. The composer must be a ComposerImpl,
 * because any other type fails the casts.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.compose.LottieAnimationState;
import com.airbnb.lottie.compose.LottieCompositionResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * The dialog's content while the first load runs after the login (ComposeLambdaContent's case 8,
 * moved here whole): the loading animation, login_btn_loading_station_data and progress_loading.
 * payload is the animation's composition result, extra its running state.
 */
public final class FirstLoadDialogContent extends Lambda implements Function3 {
    public final Object payload;
    public final Object extra;

    /**
     * The 3 given to Lambda is the arity, matching Function3's item scope, composer and change
     * mask.
     */
    public FirstLoadDialogContent(Object payload, Object extra) {
        super(3);
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        // The change mask arrives boxed as a Number and is unboxed here.
        lazyItemContent((LazyItemScope) first, (Composer) second, ((Number) third).intValue());
        return Unit.INSTANCE;
    }

    public final void lazyItemContent(LazyItemScope lazyItemScope, Composer composer, int changed) {
        Modifier.Companion companion = Modifier.Companion;
        Object extraValue = this.extra;
        Object payloadValue = this.payload;
        Checks.checkNotNullParameter(lazyItemScope, "$this$item");
        // When the change bits show no new input and the composer is skipping, nothing is emitted
        // and the group is skipped whole.
        if ((changed & 81) == 16) {
            ComposerImpl composer2 = (ComposerImpl) composer;
            if (composer2.getSkipping()) {
                composer2.skipToGroupEnd();
                return;
            }
        }

        // A LottieCompositionResult's value stays null until the composition has loaded, and it is
        // passed on as it is.
        LottieComposition valueHolder = ((LottieCompositionResult) payloadValue).getValue();
        Modifier modifier = ModifierCalls.size(companion, 200);

        ComposerImpl composer3 = (ComposerImpl) composer;
        LottieAnimationState viewHolder = (LottieAnimationState) extraValue;
        // Progress is read through a lambda, so each call picks up the state's current progress
        // rather than the one at composition time.
        Function0 suspension = () -> viewHolder.getProgress();

        // The trailing integers are the changed and defaults masks for the many parameters left at
        // their defaults.
        LottieCalls.animation(valueHolder, suspension, modifier, false, false, false, null, false, null,
                null, null, false, false, null, false, composer3, 1573256, 6, 64440);
        SpacerKt.Spacer(ModifierCalls.height(companion, 15), composer3, 0);

        CompositionLocal localComposableScope = AndroidCompositionLocals_androidKt.getLocalContext();
        String loadingStationDataString = ((Context) composer3.consume(localComposableScope)).getResources()
                .getString(AppStringIds.login_btn_loading_station_data);

        long titleColor = ColorKt.Color(4281216558L);
        // verticalPadding is also the height of the spacer after the title, so changing it moves
        // both.
        float verticalPadding = 10;
        float horizontalPadding = 5;
        Modifier paddedTitleModifier = ModifierCalls.padding(ModifierCalls.fillMaxWidth(companion, 1.0F),
                horizontalPadding, verticalPadding);
        // Throws if the resource lookup gave null, before Text receives it.
        Checks.checkNotNull(loadingStationDataString);
        TextKt.Text(loadingStationDataString, paddedTitleModifier, titleColor, 0L, null, null, FontFamilies.titleFont,
                0L, null, TextKt.align(3), 0L, 0, false, 0, 0, null, null, composer3, 1573248, 0, 130488);
        SpacerKt.Spacer(ModifierCalls.height(companion, verticalPadding), composer3, 0);
        // Reads the same LocalContext again. The title used getResources().getString; here the
        // Context's own getString is called.
        String progressText = ((Context) composer3.consume(localComposableScope))
                .getString(AppStringIds.progress_loading);

        long onPrimaryColor = ColorKt.Color(4285953654L);
        Modifier paddedFillMaxWidth = ModifierCalls.padding(ModifierCalls.fillMaxWidth(companion, 1.0F),
                horizontalPadding, 0.0F, 2);
        Checks.checkNotNull(progressText);
        TextKt.Text(progressText, paddedFillMaxWidth, onPrimaryColor, 0L, null, null, FontFamilies.titleFont, 0L,
                null, TextKt.align(3), 0L, 0, false, 0, 0, null, null, composer3, 1573296, 0, 130488);
        SpacerKt.Spacer(ModifierCalls.height(companion, 20), composer3, 0);
    }
}
