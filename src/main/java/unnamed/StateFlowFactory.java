package unnamed;

import android.database.Cursor;

import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.ConstraintsKt;
import androidx.room.util.CursorUtil;

/**
 * Shared holder of library calls made under this name. Other libraries' members may be added
 * beside these, each handing on to the real library.
 */
public final class StateFlowFactory {
    private StateFlowFactory() {
    }

    /** Room: index of a column by name, or -1 when the cursor has no such column. */
    public static int getColumnIndex(Cursor cursor, String name) {
        // Callers must check for -1 before reading the column.
        return CursorUtil.getColumnIndex(cursor, name);
    }

    /**
     * Compose ui-unit: Constraints(maxWidth, maxHeight) as a packed long; the mask's bits 0..3 say
     * which of minWidth, maxWidth, minHeight, maxHeight keep their default (0, unbounded).
     */
    public static long makeConstraints(int maxWidth, int maxHeight, int mask) {
        // Mask bits 0 and 2 are not read, so minWidth and minHeight are always 0. Example: mask 2
        // with maxHeight 100 gives an unbounded maxWidth and a maxHeight of 100.
        return ConstraintsKt.Constraints(0, (mask & 2) != 0 ? Constraints.Infinity : maxWidth, 0,
                (mask & 8) != 0 ? Constraints.Infinity : maxHeight);
    }
}
