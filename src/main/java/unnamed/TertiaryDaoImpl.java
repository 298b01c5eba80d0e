/*
 * Turns each TertiaryDao call into a database write run through CoroutinesRoom.execute. The three
 * inserts hand their entity or list to a LineItemDao built on the same database: kind 2 for
 * started lines and kind 3 for queued stops. The two deletes compile SQL against
 * tbl_StartedInspectionLine and bind the user, plus the line id where one is given. Every Callable
 * opens its own transaction and returns Unit.INSTANCE, so the suspending caller resumes with Unit
 * once the write has committed, or receives the exception that rolled it back.
 */
package unnamed;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.draronex.pasbanguard.DataBases.Data.StartedInspectionLineEntity;
import com.draronex.pasbanguard.DataBases.Data.StopsOfStartedLineEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implementation of the third DAO (TertiaryDao), made once per database by
 * PasbanDataBase_Impl.getTertiaryDao. Every method runs its statement off the caller's thread in
 * a transaction (CoroutinesRoom.execute) and suspends until it is done.
 */
public final class TertiaryDaoImpl implements TertiaryDao {
    public final RoomDatabase database;
    /**
     * Built with kind 2, this adapter serves both the single and the list insert of started lines,
     * so both write that table the same way.
     */
    public final LineItemDao __insertionAdapterOfStartedInspectionLineEntity;
    /**
     * Built with kind 3, this adapter is used only by insertStop.
     */
    public final LineItemDao __insertionAdapterOfStopsOfStartedLineEntity;

    public TertiaryDaoImpl(RoomDatabase database) {
        this.database = database;
        this.__insertionAdapterOfStartedInspectionLineEntity = new LineItemDao(database, 2);
        this.__insertionAdapterOfStopsOfStartedLineEntity = new LineItemDao(database, 3);
    }

    @Override
    public Object insertStartedLine(final StartedInspectionLineEntity line, final Continuation<? super Unit> $completion) {
        // The true argument asks Room to run the callable as a transaction on its own executor, so
        // the caller suspends instead of blocking its thread.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                database.beginTransaction();
                // setTransactionSuccessful is reached only if insert returns normally. If insert
                // throws, endTransaction in finally rolls the insert back and the exception
                // reaches the caller.
                try {
                    __insertionAdapterOfStartedInspectionLineEntity.insert(line);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object insertStartedLines(final List<StartedInspectionLineEntity> lines, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                database.beginTransaction();
                try {
                    // The whole list goes in one transaction, so a failure on any element also
                    // rolls back the elements already written.
                    __insertionAdapterOfStartedInspectionLineEntity.insert(lines);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object insertStop(final StopsOfStartedLineEntity stop, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                database.beginTransaction();
                try {
                    __insertionAdapterOfStopsOfStartedLineEntity.insert(stop);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object updateByUser(final String userId, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // The statement is compiled anew on each call and bound before the transaction
                // opens; parameter indices are 1-based, in the order of the ? marks.
                SupportSQLiteStatement _stmt = database.compileStatement("DELETE FROM tbl_StartedInspectionLine WHERE user_Id=?");
                // A null user is bound as SQL NULL, which matches no row.
                if (userId == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindString(1, userId);
                }
                database.beginTransaction();
                try {
                    // The count of deleted rows is discarded, so deleting no row, for example for
                    // a user with no started line, is not an error.
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object updateLineByUser(final int lineId, final String userId, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                SupportSQLiteStatement _stmt = database.compileStatement("DELETE FROM tbl_StartedInspectionLine WHERE InspectionLineId=? AND user_Id=?");
                // The int line id is widened to a long for binding; updateLineByUser(7, "u1")
                // deletes only rows whose InspectionLineId is 7 and whose user_Id is u1.
                _stmt.bindLong(1, lineId);
                // As in updateByUser, a null user binds SQL NULL, so nothing is deleted whatever
                // the line id.
                if (userId == null) {
                    _stmt.bindNull(2);
                } else {
                    _stmt.bindString(2, userId);
                }
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * This is Room's hook for the type converters this DAO requires, and it lists none.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
