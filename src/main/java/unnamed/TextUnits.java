package unnamed;

import androidx.compose.ui.unit.TextUnitKt;

/** Text sizes as packed TextUnit values (Int.sp). */
public final class TextUnits {
    private TextUnits() {
    }

    /**
     * Returns the TextUnit's packed long, the form the Text callers take for font sizes.
     */
    public static long sp(int value) {
        return TextUnitKt.getSp(value);
    }
}
