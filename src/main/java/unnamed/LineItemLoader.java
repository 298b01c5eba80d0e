/*
 * Reads inspection lines together with their items from Room. observeLines wraps a caller query in
 * a Room flow; on each run it collects the distinct line ids into a LongSparseArray of empty
 * lists, hands that map to loadLineItems, then builds one InspectionLineWithItems per cursor row
 * from the line columns and the filled list. loadLineItems runs one IN query per batch and appends
 * each returned item to the list stored under its lineId, splitting key sets larger than 999 into
 * recursive batches. The constructor also creates two LineItemDao instances on the same database,
 * with arguments 0 and 1.
 */
package unnamed;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.draronex.pasbanguard.DataBases.Data.InspectionLineEntity;
import com.draronex.pasbanguard.DataBases.Data.InspectionLineItemEntity;
import com.draronex.pasbanguard.DataBases.Data.InspectionLineWithItems;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Loads [InspectionLineItemEntity] batches keyed by line id with chunked [IN] queries.
 *
 * Flow:
 * - skip work for empty input
 * - recursively split large key sets into batches of 999
 * - bind one placeholder per line id and append grouped rows into the provided map
 *
 * @see InspectionLineItemEntity
 */
public final class LineItemLoader {

    /** Database the queries run against. */
    public final RoomDatabase _database;
    /**
     * LineItemDao on the shared database, built with argument 0; secondaryDao uses 1.
     */
    public final LineItemDao primaryDao;
    public final LineItemDao secondaryDao;

    /**
     * Binds the shared database.
     *
     * @param database shared Room database owner
     */
    public LineItemLoader(final RoomDatabase database) {
        this._database = database;
        this.primaryDao = new LineItemDao(database, 0);
        this.secondaryDao = new LineItemDao(database, 1);
    }

    /**
     * Appends line-item rows into grouped lists that already exist for each requested line id.
     *
     * @param items grouped destination map keyed by line id
     */
    public final void loadLineItems(final LongSparseArray items) {
        // Nothing to query: the map is left as is and no statement is acquired.
        if (items.size() == 0) {
            return;
        }
        // 999 keeps each IN list within SQLite's default limit of 999 bound parameters per
        // statement.
        if (items.size() > 999) {
            // tmp is reused for every batch; it stores the caller's list objects by reference, so
            // rows added in the recursive call land in the caller's own lists.
            final LongSparseArray tmp = new LongSparseArray(999);
            int frame = 0;
            int i = 0;
            final int size = items.size();
            while (frame < size) {
                final long key = items.keyAt(frame);
                tmp.put(key, items.valueAt(frame));
                ++i;
                // Example: 2500 keys run batches of 999 and 999 inside the loop, then the
                // remaining 502 after it.
                if (i == 999) {
                    loadLineItems(tmp);
                    // Cleared after each batch so the next 999 keys start from an empty map.
                    tmp.clear();
                    i = 0;
                }
                ++frame;
            }
            // Flushes the final partial batch; i is 0 here when the key count is an exact multiple
            // of 999, so no empty query runs.
            if (i > 0) {
                loadLineItems(tmp);
            }
            return;
        }
        final StringBuilder _stringBuilder = new StringBuilder("SELECT `itemId`,`lineId`,`inspectionPointId`,`inspectionPointTitle`,`inspectionPointLatitude`,`inspectionPointLongitude`,`inspectionPointQrCodeSerial`,`inspectionPointNfcSerial`,`latitude`,`longitude`,`inspectionLineItemType`,`order` FROM `tbl_InspectionLineItem` WHERE `lineId` IN (");
        final int _inputSize = items.size();
        // One ? per key, comma-separated, e.g. 3 keys give IN (?,?,?).
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // One bound argument per key and no others.
        final int _argCount = _inputSize + 0;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        // SQLite bind indexes start at 1.
        int _argIndex = 1;
        for (int _item = 0; _item < items.size(); _item++) {
            final long _item_1 = items.keyAt(_item);
            // Keys are bound in the map's ascending key order.
            _statement.bindLong(_argIndex, _item_1);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(_database, _statement, false);
        // The cursor is closed in the finally below on every path, including the early return when
        // lineId is missing.
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "lineId");
            // Without a lineId column no row can be matched to a list, so every list stays
            // unchanged.
            if (_itemKeyIndex == -1) {
                return;
            }
            while (_cursor.moveToNext()) {
                final long _tmpKey = _cursor.getLong(_itemKeyIndex);
                // A row is added only if the map holds a list for its lineId; a null value stored
                // for a key makes that key's rows be skipped. Stored values must be ArrayList, or
                // the cast fails.
                final ArrayList<InspectionLineItemEntity> _tmpGroup = (ArrayList<InspectionLineItemEntity>) items.get(_tmpKey);
                if (_tmpGroup != null) {
                    final int _tmpItemId;
                    // Columns are read by fixed position 0 to 11, matching the order of the SELECT
                    // list; only lineId is looked up by name.
                    _tmpItemId = _cursor.getInt(0);
                    final int _tmpLineId;
                    _tmpLineId = _cursor.getInt(1);
                    final Integer _tmpInspectionPointId;
                    // Each nullable column keeps SQL NULL as null, not the 0 or 0.0 that the
                    // cursor getters would return.
                    if (_cursor.isNull(2)) {
                        _tmpInspectionPointId = null;
                    } else {
                        _tmpInspectionPointId = _cursor.getInt(2);
                    }
                    final String _tmpInspectionPointTitle;
                    if (_cursor.isNull(3)) {
                        _tmpInspectionPointTitle = null;
                    } else {
                        _tmpInspectionPointTitle = _cursor.getString(3);
                    }
                    final Float _tmpInspectionPointLatitude;
                    if (_cursor.isNull(4)) {
                        _tmpInspectionPointLatitude = null;
                    } else {
                        _tmpInspectionPointLatitude = _cursor.getFloat(4);
                    }
                    final Float _tmpInspectionPointLongitude;
                    if (_cursor.isNull(5)) {
                        _tmpInspectionPointLongitude = null;
                    } else {
                        _tmpInspectionPointLongitude = _cursor.getFloat(5);
                    }
                    final String _tmpInspectionPointQrCodeSerial;
                    if (_cursor.isNull(6)) {
                        _tmpInspectionPointQrCodeSerial = null;
                    } else {
                        _tmpInspectionPointQrCodeSerial = _cursor.getString(6);
                    }
                    final String _tmpInspectionPointNfcSerial;
                    if (_cursor.isNull(7)) {
                        _tmpInspectionPointNfcSerial = null;
                    } else {
                        _tmpInspectionPointNfcSerial = _cursor.getString(7);
                    }
                    final Float _tmpLatitude;
                    if (_cursor.isNull(8)) {
                        _tmpLatitude = null;
                    } else {
                        _tmpLatitude = _cursor.getFloat(8);
                    }
                    final Float _tmpLongitude;
                    if (_cursor.isNull(9)) {
                        _tmpLongitude = null;
                    } else {
                        _tmpLongitude = _cursor.getFloat(9);
                    }
                    final Integer _tmpInspectionLineItemType;
                    if (_cursor.isNull(10)) {
                        _tmpInspectionLineItemType = null;
                    } else {
                        _tmpInspectionLineItemType = _cursor.getInt(10);
                    }
                    final Integer _tmpOrder;
                    if (_cursor.isNull(11)) {
                        _tmpOrder = null;
                    } else {
                        _tmpOrder = _cursor.getInt(11);
                    }
                    final InspectionLineItemEntity _item_2;
                    _item_2 = new InspectionLineItemEntity(_tmpItemId,_tmpLineId,_tmpInspectionPointId,_tmpInspectionPointTitle,_tmpInspectionPointLatitude,_tmpInspectionPointLongitude,_tmpInspectionPointQrCodeSerial,_tmpInspectionPointNfcSerial,_tmpLatitude,_tmpLongitude,_tmpInspectionLineItemType,_tmpOrder);
                    // Rows are appended in cursor order; the query has no ORDER BY, so item order
                    // within a list is whatever SQLite returns, not the order column.
                    _tmpGroup.add(_item_2);
                }
            }
        } finally {
            _cursor.close();
        }
        return;
    }

    /**
     * Observes the lines a raw query selects, each with its items, as a list; the flow runs the
     * query again whenever tbl_InspectionLine or tbl_InspectionLineItem changes.
     *
     * The query must select whole tbl_InspectionLine rows (SELECT * FROM tbl_InspectionLine ...).
     * Lines and items are read in one transaction, so both come from the same database state.
     *
     * @param query raw line query, bound by the caller; it is released when the flow is no longer
     * reachable
     */
    public final Flow<List<InspectionLineWithItems>> observeLines(final SupportSQLiteQuery query) {
        // Both tables are watched because a change to either one alters the combined
        // lines-with-items result.
        return CoroutinesRoom.createFlow(_database, true, new String[] {"tbl_InspectionLineItem", "tbl_InspectionLine"}, new Callable<List<InspectionLineWithItems>>() {
            @Override
            public List<InspectionLineWithItems> call() {
                // The outer finally always ends this transaction; if mapping throws,
                // setTransactionSuccessful is skipped, so the transaction does not end as
                // successful.
                _database.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(_database, query, true, null);
                    try {
                        // getColumnIndex gives -1 for a column the query did not select, which
                        // readString and readInteger turn into null.
                        final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
                        final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(_cursor, "user_Id");
                        final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_cursor, "title");
                        final int _cursorIndexOfStartInspectionPointId = CursorUtil.getColumnIndex(_cursor, "StartInspectionPointId");
                        final int _cursorIndexOfStartInspectionPointTitle = CursorUtil.getColumnIndex(_cursor, "StartInspectionPointTitle");
                        final int _cursorIndexOfEndInspectionPointId = CursorUtil.getColumnIndex(_cursor, "EndInspectionPointId");
                        final int _cursorIndexOfEndInspectionPointTitle = CursorUtil.getColumnIndex(_cursor, "EndInspectionPointTitle");
                        final int _cursorIndexOfInspectionGroupId = CursorUtil.getColumnIndex(_cursor, "inspectionGroupId");
                        final int _cursorIndexOfInspectionGroupTitle = CursorUtil.getColumnIndex(_cursor, "inspectionGroupTitle");
                        final int _cursorIndexOfStartInspectionPointLatitude = CursorUtil.getColumnIndex(_cursor, "StartInspectionPointLatitude");
                        final int _cursorIndexOfStartInspectionPointLongitude = CursorUtil.getColumnIndex(_cursor, "StartInspectionPointLongitude");
                        final int _cursorIndexOfEndInspectionPointLatitude = CursorUtil.getColumnIndex(_cursor, "EndInspectionPointLatitude");
                        final int _cursorIndexOfEndInspectionPointLongitude = CursorUtil.getColumnIndex(_cursor, "EndInspectionPointLongitude");
                        final int _cursorIndexOfOrganizationId = CursorUtil.getColumnIndex(_cursor, "organizationId");
                        final int _cursorIndexOfOrganizationTitle = CursorUtil.getColumnIndex(_cursor, "organizationTitle");
                        final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndex(_cursor, "createdOn");
                        final int _cursorIndexOfModifiedOn = CursorUtil.getColumnIndex(_cursor, "modifiedOn");
                        // First pass: one empty item list per line id, filled by loadLineItems.
                        final LongSparseArray<ArrayList<InspectionLineItemEntity>> _collectionItems = new LongSparseArray<ArrayList<InspectionLineItemEntity>>();
                        while (_cursor.moveToNext()) {
                            // id is read without a -1 check, so the query must select it or this
                            // read fails.
                            final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
                            // Duplicate line ids share one list, so a line that appears twice in
                            // the result gets the same item list object both times.
                            if (!_collectionItems.containsKey(_tmpKey)) {
                                _collectionItems.put(_tmpKey, new ArrayList<InspectionLineItemEntity>());
                            }
                        }
                        // Rewinds to before the first row so the second pass sees every row again.
                        _cursor.moveToPosition(-1);
                        // The lists are filled in place before any result is built, so each
                        // InspectionLineWithItems receives an already filled list.
                        loadLineItems(_collectionItems);
                        // Sized to the row count: one result per row, duplicates included.
                        final List<InspectionLineWithItems> _result = new ArrayList<InspectionLineWithItems>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            // Line coordinates are read as strings here, whereas item coordinates
                            // are read as floats.
                            final InspectionLineEntity _tmpLine = new InspectionLineEntity(
                                    _cursor.getInt(_cursorIndexOfId),
                                    readString(_cursor, _cursorIndexOfUserId),
                                    readString(_cursor, _cursorIndexOfTitle),
                                    readInteger(_cursor, _cursorIndexOfStartInspectionPointId),
                                    readString(_cursor, _cursorIndexOfStartInspectionPointTitle),
                                    readInteger(_cursor, _cursorIndexOfEndInspectionPointId),
                                    readString(_cursor, _cursorIndexOfEndInspectionPointTitle),
                                    readInteger(_cursor, _cursorIndexOfInspectionGroupId),
                                    readString(_cursor, _cursorIndexOfInspectionGroupTitle),
                                    readString(_cursor, _cursorIndexOfStartInspectionPointLatitude),
                                    readString(_cursor, _cursorIndexOfStartInspectionPointLongitude),
                                    readString(_cursor, _cursorIndexOfEndInspectionPointLatitude),
                                    readString(_cursor, _cursorIndexOfEndInspectionPointLongitude),
                                    readInteger(_cursor, _cursorIndexOfOrganizationId),
                                    readString(_cursor, _cursorIndexOfOrganizationTitle),
                                    readString(_cursor, _cursorIndexOfCreatedOn),
                                    readString(_cursor, _cursorIndexOfModifiedOn));
                            // Never null: every id reached here was put into the map during the
                            // first pass.
                            final ArrayList<InspectionLineItemEntity> _tmpItems = _collectionItems.get(_cursor.getLong(_cursorIndexOfId));
                            _result.add(new InspectionLineWithItems(_tmpLine, _tmpItems));
                        }
                        // Marked successful only after every row is mapped; any exception before
                        // this skips it.
                        _database.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    _database.endTransaction();
                }
            }
        });
    }

    /** A text column, or null for SQL NULL or a column the query did not select. */
    private static String readString(final Cursor cursor, final int index) {
        return index == -1 || cursor.isNull(index) ? null : cursor.getString(index);
    }

    /** An integer column, keeping SQL NULL (or a column not selected) as null rather than 0. */
    private static Integer readInteger(final Cursor cursor, final int index) {
        return index == -1 || cursor.isNull(index) ? null : Integer.valueOf(cursor.getInt(index));
    }
}
