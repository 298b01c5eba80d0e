package unnamed;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Inserts one row through the second DAO, inside a transaction; kind selects the table.
 *
 * Kinds 4 to 10 write through the TableInsertionAdapter of kind minus 4: 4 tbl_InspectionRange,
 * 5 tbl_station, 6 tbl_EmergencyPhoneNumbers, 7 tbl_routine, 8 tbl_tracking, 9 tbl_inspection,
 * and 10 or any other value tbl_message. entity must be the row type of that table, or the
 * adapter's cast throws ClassCastException. Rows with a key already present are replaced.
 */
public final class InsertInspectionAction implements Callable {
    public final int kind;
    public final TableConverters holder;
    public final Object entity;

    public InsertInspectionAction(int kind, TableConverters holder, Object entity) {
        this.kind = kind;
        this.holder = holder;
        this.entity = entity;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // The database and the adapter both come from holder, so the insert runs inside that same
        // database's transaction.
        RoomDatabase __db = this.holder.database;
        TableInsertionAdapter adapter;
        // Any kind outside 4 to 9, including 0 to 3 and negatives, falls to the message adapter.
        switch (this.kind) {
            case 4:
                adapter = this.holder.__insertionAdapterOftbl_InspectionRanges;
                break;
            case 5:
                adapter = this.holder.__insertionAdapterOftbl_station;
                break;
            case 6:
                adapter = this.holder.__insertionAdapterOftbl_EmergencyPhoneNumbers;
                break;
            case 7:
                adapter = this.holder.__insertionAdapterOftbl_routine;
                break;
            case 8:
                adapter = this.holder.__insertionAdapterOftbl_tracking;
                break;
            case 9:
                adapter = this.holder.__insertionAdapterOftbl_inspection;
                break;
            default:
                adapter = this.holder.__insertionAdapterOftbl_message;
                break;
        }
        // If insert throws, setTransactionSuccessful is skipped and endTransaction in finally
        // rolls the transaction back; the exception then leaves call unchanged.
        __db.beginTransaction();
        try {
            adapter.insert(this.entity);
            __db.setTransactionSuccessful();
            // The result is always Unit.INSTANCE, never a row id.
            return Unit.INSTANCE;
        } finally {
            __db.endTransaction();
        }
    }
}
