package unnamed;

import android.database.Cursor;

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
        return CursorUtil.getColumnIndex(cursor, name);
    }
}
