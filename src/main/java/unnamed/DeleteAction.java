package unnamed;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Deletes every row of one user from one of the cached tables, inside a transaction; kind selects
 * the table. 0 is tbl_station, 1 tbl_routine, 2 tbl_EmergencyPhoneNumbers, 3 tbl_InspectionRange,
 * and 4 or any other value tbl_StartedInspectionLine.
 *
 * A null userId is bound as SQL NULL, and "user_Id = NULL" matches no row, so nothing is deleted.
 */
public final class DeleteAction implements Callable {
    public final TableConverters holder;
    public final String userId;
    public final int kind;

    public DeleteAction(TableConverters holder, String userId, int kind) {
        this.holder = holder;
        this.userId = userId;
        this.kind = kind;
    }

    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM tbl_station WHERE user_Id=?";
            case 1:
                return "DELETE FROM tbl_routine WHERE user_Id=?";
            case 2:
                return "DELETE FROM tbl_EmergencyPhoneNumbers WHERE user_Id=?";
            case 3:
                return "DELETE FROM tbl_InspectionRange WHERE user_Id=?";
            default:
                return "DELETE FROM tbl_StartedInspectionLine WHERE user_Id=?";
        }
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        RoomDatabase __db = this.holder.database;
        SupportSQLiteStatement _stmt = __db.compileStatement(createQuery());
        if (this.userId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, this.userId);
        }
        // The transaction makes the delete all or nothing. endTransaction in finally rolls back
        // when setTransactionSuccessful was not reached.
        __db.beginTransaction();
        try {
            // The deleted row count is dropped, so zero matching rows is not an error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            __db.endTransaction();
        }
    }
}
