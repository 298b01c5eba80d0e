package unnamed;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/**
 * Room's cursor column lookup.
 */
public final class CursorHelper {
    private CursorHelper() {
    }

    /** Index of a column by name, or -1 when the cursor has no such column. */
    public static int columnIndex(Cursor cursor, String name) {
        // Also finds a column whose name the cursor reports in backticks.
        return CursorUtil.getColumnIndex(cursor, name);
    }
}
