/*
 * Runs a prepared Room query for an inspection line and maps its first row. With kind 0 it also
 * loads the line's items: inside one transaction it collects every distinct id from the rows, lets
 * lineItemLoader fill one list per id, and then pairs the first row's entity with its list. Any
 * other kind returns the bare entity. An empty result gives null in both cases. columnIndices and
 * readEntity share a fixed column order, so a column added to one must go in the same position in
 * the other.
 */
package unnamed;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.draronex.pasbanguard.DataBases.Data.InspectionLineEntity;
import com.draronex.pasbanguard.DataBases.Data.InspectionLineWithItems;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class InspectionLineCallable implements Callable {
    public final int kind;
    public final LineItemLoader lineItemLoader;
    /**
     * call never releases this query; only finalize does. The same callable can therefore run the
     * query again each time it is called.
     */
    public final RoomSQLiteQuery statement;

    public InspectionLineCallable(LineItemLoader lineItemLoader, RoomSQLiteQuery roomStatement, int i) {
        this.kind = i;
        this.lineItemLoader = lineItemLoader;
        this.statement = roomStatement;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        LineItemLoader lineItemLoader = this.lineItemLoader;
        RoomSQLiteQuery statement = this.statement;
        switch (this.kind) {
            case 0: {
                // Loads the line together with its items inside a transaction.
                RoomDatabase database = lineItemLoader._database;
                // The rows and their items are read in one transaction so both reads see the same
                // database state. endTransaction in the outer finally always runs, including when
                // reading throws.
                database.beginTransaction();
                try {
                    Cursor cursor = DBUtil.query(database, statement, true);
                    InspectionLineWithItems items;
                    try {
                        int[] columns = columnIndices(cursor);
                        LongSparseArray itemsById = new LongSparseArray();
                        while (cursor.moveToNext()) {
                            long id = cursor.getLong(columns[0]);
                            // Each distinct line id gets exactly one empty list. The indexOfKey
                            // check stops a later row with the same id from replacing a list
                            // already created.
                            if (itemsById.indexOfKey(id) < 0) {
                                itemsById.put(id, new ArrayList<>());
                            }
                        }
                        // The id pass left the cursor at its end, so it is rewound before the
                        // entity is read.
                        cursor.moveToPosition(-1);
                        // Must run after every id has been collected and before any list is read
                        // back, because the loader fills the lists already stored in itemsById.
                        lineItemLoader.loadLineItems(itemsById);
                        if (cursor.moveToFirst()) {
                            InspectionLineEntity entity = readEntity(cursor, columns);
                            ArrayList list = (ArrayList) itemsById.get(cursor.getLong(columns[0]));
                            items = new InspectionLineWithItems(entity, list);
                        } else {
                            items = null;
                        }
                        // Reached only when reading finished without an exception. The cursor is
                        // closed in either case.
                        database.setTransactionSuccessful();
                    } finally {
                        cursor.close();
                    }
                    return items;
                } finally {
                    database.endTransaction();
                }
            }
            default: {
                // Loads the line alone.
                Cursor cursor = DBUtil.query(lineItemLoader._database, statement, false);
                InspectionLineEntity entity;
                try {
                    int[] columns = columnIndices(cursor);
                    if (cursor.moveToFirst()) {
                        entity = readEntity(cursor, columns);
                    } else {
                        entity = null;
                    }
                } finally {
                    cursor.close();
                }
                return entity;
            }
        }
    }

    /**
     * Looks up the column positions by name once per cursor, in the order readEntity reads them:
     * index 0 is id, 1 is user_Id, and so on up to 16, which is modifiedOn.
     */
    private static int[] columnIndices(Cursor cursor) {
        return new int[] {
            CursorHelper.columnIndex(cursor, "id"),
            CursorHelper.columnIndex(cursor, "user_Id"),
            CursorHelper.columnIndex(cursor, "title"),
            CursorHelper.columnIndex(cursor, "StartInspectionPointId"),
            CursorHelper.columnIndex(cursor, "StartInspectionPointTitle"),
            CursorHelper.columnIndex(cursor, "EndInspectionPointId"),
            CursorHelper.columnIndex(cursor, "EndInspectionPointTitle"),
            CursorHelper.columnIndex(cursor, "inspectionGroupId"),
            CursorHelper.columnIndex(cursor, "inspectionGroupTitle"),
            CursorHelper.columnIndex(cursor, "StartInspectionPointLatitude"),
            CursorHelper.columnIndex(cursor, "StartInspectionPointLongitude"),
            CursorHelper.columnIndex(cursor, "EndInspectionPointLatitude"),
            CursorHelper.columnIndex(cursor, "EndInspectionPointLongitude"),
            CursorHelper.columnIndex(cursor, "organizationId"),
            CursorHelper.columnIndex(cursor, "organizationTitle"),
            CursorHelper.columnIndex(cursor, "createdOn"),
            CursorHelper.columnIndex(cursor, "modifiedOn")
        };
    }

    /**
     * Reads id as a plain int and every other column through readString or readInteger. A SQL NULL
     * in those columns therefore becomes a Java null rather than 0 or text. The coordinates are
     * read as strings.
     */
    private static InspectionLineEntity readEntity(Cursor cursor, int[] columns) {
        return new InspectionLineEntity(
                cursor.getInt(columns[0]),
                readString(cursor, columns[1]),
                readString(cursor, columns[2]),
                readInteger(cursor, columns[3]),
                readString(cursor, columns[4]),
                readInteger(cursor, columns[5]),
                readString(cursor, columns[6]),
                readInteger(cursor, columns[7]),
                readString(cursor, columns[8]),
                readString(cursor, columns[9]),
                readString(cursor, columns[10]),
                readString(cursor, columns[11]),
                readString(cursor, columns[12]),
                readInteger(cursor, columns[13]),
                readString(cursor, columns[14]),
                readString(cursor, columns[15]),
                readString(cursor, columns[16]));
    }

    /**
     * Checks isNull first because what getString does on a NULL column depends on the cursor
     * implementation.
     */
    private static String readString(Cursor cursor, int column) {
        return cursor.isNull(column) ? null : cursor.getString(column);
    }

    private static Integer readInteger(Cursor cursor, int column) {
        return cursor.isNull(column) ? null : Integer.valueOf(cursor.getInt(column));
    }

    @Override // java.lang.Object
    public final void finalize() {
        switch (this.kind) {
            case 0:
                this.statement.release();
                return;
            default:
                this.statement.release();
                return;
        }
    }
}
