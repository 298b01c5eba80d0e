/*
 * Two-argument composable function whose variant chooses what it draws. Variants 0 and 1 call two
 * other composable sections, passing value as their changed flags. Any other variant draws the
 * label Voice with 8 units of padding, colored by whether value is 1. invoke sends the composer
 * and flags straight to renderVoice.
 */
package unnamed;
import kotlin.Unit;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.Modifier;

public final class VoiceContent extends Lambda implements Function2 {
    public final int variant;
    public final int value;

    /**
     * The arguments are stored crosswise: the first becomes value and the second becomes variant.
     */
    public VoiceContent(int i, int i2) {
        super(2);
        this.variant = i2;
        this.value = i;
    }

    public final void renderVoice(Composer composer, int i) {
        switch (this.variant) {
            case 0:
                // Bit 0 is ORed into value before updateChangedFlags, so the flags passed on
                // always have that bit set.
                ResultUtils.composeSection(composer, ComposeUtils.updateChangedFlags(this.value | 1));
                return;
            case 1:
                Checks.composeContent(composer, ComposeUtils.updateChangedFlags(this.value | 1));
                return;
            default:
                // Skips the group and keeps its earlier output when the masked changed bits equal
                // 2 and the composer allows skipping.
                if ((i & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // A value of 1 selects ColorValue.SELECTED; any other value, including 0, uses
                // Palette.DEFAULT_TEXT.
                long color = this.value == 1 ? ColorValue.SELECTED : Palette.DEFAULT_TEXT;
                TextComposables.text("Voice", androidx.compose.foundation.layout.a.m(Modifier.Companion, 8), color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 54, 0, 131064);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit coroutineState = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                renderVoice((Composer) obj, ((Number) obj2).intValue());
                return coroutineState;
            case 1:
                renderVoice((Composer) obj, ((Number) obj2).intValue());
                return coroutineState;
            default:
                renderVoice((Composer) obj, ((Number) obj2).intValue());
                return coroutineState;
        }
    }
}
