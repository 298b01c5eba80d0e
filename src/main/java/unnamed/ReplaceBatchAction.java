/*
 * Deletes a batch of rows by id for one user, inside a transaction, from a table chosen by
 * $r8$classId: 0 is tbl_inspection, 1 is tbl_tracking, 2 is tbl_StopStartedInspectionLine, and any
 * other value is tbl_message. call sends every case to deleteRows. deleteRows builds an IN list
 * with one placeholder per id, binds the ids in list order and then the user id, and runs the
 * statement. Each table names its user column differently, so each case carries its own SQL text.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class ReplaceBatchAction implements Callable {
    /**
     * Selects the table and user column; values outside 0 to 2 fall to the tbl_message case.
     */
    public final int $r8$classId;
    /**
     * Supplies db, which is used both to compile the statement and to run the transaction.
     */
    public final TableConverters database;
    /**
     * Each element is cast to String when bound, so ids must be Strings or null.
     */
    public final List ids;
    public final String userId;

    public ReplaceBatchAction(TableConverters database, List ids, String userId, int $r8$classId) {
        this.$r8$classId = $r8$classId;
        this.database = database;
        this.ids = ids;
        this.userId = userId;
    }

    /**
     * Returns Unit.INSTANCE once the delete is committed. The count of deleted rows is discarded,
     * and an exception from compiling or executing the statement propagates to the caller.
     */
    public final Unit deleteRows() {
        Unit unit;
        TableConverters databaseAccess;
        List _list;
        String _userId;

        unit = Unit.INSTANCE;

        switch ($r8$classId) {
            case 0: {
                _userId = this.userId;
                databaseAccess = this.database;
                _list = this.ids;
                {
                    StringBuilder _stringBuilder = new StringBuilder("DELETE FROM tbl_inspection WHERE id IN (");
                    int size = _list.size();
                    // Adds one placeholder per id. For ids a and b this gives DELETE FROM
                    // tbl_inspection WHERE id IN (?,?) AND user_id=?; an empty list adds none.
                    StringUtil.appendPlaceholders(_stringBuilder, size);
                    _stringBuilder.append(") AND user_id=");
                    _stringBuilder.append("?");
                    String sql = _stringBuilder.toString();
                    SupportSQLiteStatement _compileStmt = databaseAccess.db.compileStatement(sql);
                    // SQLite parameter indexes start at 1, so the ids take indexes 1 to size in
                    // iteration order.
                    int index = 1;
                    Iterator iterator =
                            _list.iterator();
                    while (iterator.hasNext()) {
                        String value = (String)iterator.next();
                        if (value == null) {
                            // A null id is bound as NULL, and under SQL comparison NULL matches no
                            // id.
                            _compileStmt.bindNull(index);
                        } else {
                            _compileStmt.bindString(index, value);
                        }
                        index++;
                    }
                    // The user id always follows the last id: with two ids it goes to index 3, and
                    // with none it goes to index 1.
                    int argIndex = size + 1;
                    if (_userId == null) {
                        // A null user id binds NULL, and user_id = NULL matches no row, so nothing
                        // is deleted.
                        _compileStmt.bindNull(argIndex);
                    } else {
                        _compileStmt.bindString(argIndex, _userId);
                    }
                    RoomDatabase __db = databaseAccess.db;
                    // The statement is compiled before the transaction begins and executed inside
                    // it.
                    __db.beginTransaction();
                    try {
                        _compileStmt.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                    } finally {
                        // If executeUpdateDelete throws, setTransactionSuccessful is skipped, and
                        // endTransaction ends the transaction without committing.
                        __db.endTransaction();
                    }
                }
                break;
            }
            case 1: {
                _userId = this.userId;
                databaseAccess = this.database;
                _list = this.ids;
                {
                    StringBuilder _stringBuilder = new StringBuilder("DELETE FROM tbl_tracking WHERE id IN (");
                    int size = _list.size();
                    StringUtil.appendPlaceholders(_stringBuilder, size);
                    // Same steps as case 0, but this table names its user column userId.
                    _stringBuilder.append(") AND userId=");
                    _stringBuilder.append("?");
                    String sql = _stringBuilder.toString();
                    SupportSQLiteStatement _compileStmt = databaseAccess.db.compileStatement(sql);
                    int index = 1;
                    Iterator iterator =
                            _list.iterator();
                    while (iterator.hasNext()) {
                        String value = (String)iterator.next();
                        if (value == null) {
                            _compileStmt.bindNull(index);
                        } else {
                            _compileStmt.bindString(index, value);
                        }
                        index++;
                    }
                    int argIndex = size + 1;
                    if (_userId == null) {
                        _compileStmt.bindNull(argIndex);
                    } else {
                        _compileStmt.bindString(argIndex, _userId);
                    }
                    RoomDatabase __db = databaseAccess.db;
                    __db.beginTransaction();
                    try {
                        _compileStmt.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                    } finally {
                        __db.endTransaction();
                    }
                }
                break;
            }
            case 2: {
                _userId = this.userId;
                databaseAccess = this.database;
                _list = this.ids;
                {
                    StringBuilder _stringBuilder = new StringBuilder("DELETE FROM tbl_StopStartedInspectionLine WHERE id IN (");
                    int size = _list.size();
                    StringUtil.appendPlaceholders(_stringBuilder, size);
                    // Same steps again, with the user column user_Id.
                    _stringBuilder.append(") AND user_Id=");
                    _stringBuilder.append("?");
                    String sql = _stringBuilder.toString();
                    SupportSQLiteStatement _compileStmt = databaseAccess.db.compileStatement(sql);
                    int index = 1;
                    Iterator iterator =
                            _list.iterator();
                    while (iterator.hasNext()) {
                        String value = (String)iterator.next();
                        if (value == null) {
                            _compileStmt.bindNull(index);
                        } else {
                            _compileStmt.bindString(index, value);
                        }
                        index++;
                    }
                    int argIndex = size + 1;
                    if (_userId == null) {
                        _compileStmt.bindNull(argIndex);
                    } else {
                        _compileStmt.bindString(argIndex, _userId);
                    }
                    RoomDatabase __db = databaseAccess.db;
                    __db.beginTransaction();
                    try {
                        _compileStmt.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                    } finally {
                        __db.endTransaction();
                    }
                }
                break;
            }
            // Any id other than 0, 1 or 2, negative ones included, deletes from tbl_message using
            // column user_Id.
            default: {
                _userId = this.userId;
                databaseAccess = this.database;
                _list = this.ids;
                {
                    StringBuilder _stringBuilder = new StringBuilder("DELETE FROM tbl_message WHERE id IN (");
                    int size = _list.size();
                    StringUtil.appendPlaceholders(_stringBuilder, size);
                    _stringBuilder.append(") AND user_Id=");
                    _stringBuilder.append("?");
                    String sql = _stringBuilder.toString();
                    SupportSQLiteStatement _compileStmt = databaseAccess.db.compileStatement(sql);
                    int index = 1;
                    Iterator iterator =
                            _list.iterator();
                    while (iterator.hasNext()) {
                        String value = (String)iterator.next();
                        if (value == null) {
                            _compileStmt.bindNull(index);
                        } else {
                            _compileStmt.bindString(index, value);
                        }
                        index++;
                    }
                    int argIndex = size + 1;
                    if (_userId == null) {
                        _compileStmt.bindNull(argIndex);
                    } else {
                        _compileStmt.bindString(argIndex, _userId);
                    }
                    RoomDatabase __db = databaseAccess.db;
                    __db.beginTransaction();
                    try {
                        _compileStmt.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                    } finally {
                        __db.endTransaction();
                    }
                }
                break;
            }
        }
        return unit;
    }

    @Override
    public final Object call() {
        // Every branch calls deleteRows, which switches again on the same id.
        switch ($r8$classId) {
            case 0: {
                return this.deleteRows();
            }
            case 1: {
                return this.deleteRows();
            }
            case 2: {
                return this.deleteRows();
            }
            default: {
                return this.deleteRows();
            }
        }
    }
}
