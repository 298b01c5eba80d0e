/*
 * Maps the results of Room queries to entity objects or integers; the kind number fixed at
 * construction decides both the columns read and the shape of the result. call dispatches on kind.
 * Kinds 0 and 2 read one row into a station or routine record inside call itself. Kinds 1, 3, 4, 7
 * and 11 go through loadList, which builds a list with one element per row, and every other kind
 * goes through queryInteger for a single nullable integer. Each path opens a cursor on the
 * holder's database with the stored query and closes it in a finally block. Depending on kind, the
 * statement is released either in queryInteger or in finalize.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.draronex.pasbanguard.DataBases.Data.StopsOfStartedLineEntity;
import com.draronex.pasbanguard.DataBases.Data.tbl_EmergencyPhoneNumbers;
import com.draronex.pasbanguard.DataBases.Data.tbl_inspection;
import com.draronex.pasbanguard.DataBases.Data.tbl_message;
import com.draronex.pasbanguard.DataBases.Data.tbl_routine;
import com.draronex.pasbanguard.DataBases.Data.tbl_station;
import com.draronex.pasbanguard.DataBases.Data.tbl_tracking;
import com.draronex.pasbanguard.DataBases.UUID_Convertor;
import com.draronex.pasbanguard.data.EventData.EventSender_data;
import com.draronex.pasbanguard.data.HomeData.EmergencyPhoneNumber;
import com.draronex.pasbanguard.data.Inspection.Inspection_data;
import com.draronex.pasbanguard.data.Tracking.Tracking_data;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

// Runs one of the DAO's queries; kind selects which one.
public final class QueryTask implements Callable {
    /**
     * Selects the branch in call, loadList, queryInteger and finalize. It never changes after
     * construction, so every call on a task runs the same mapping.
     */
    public final int kind;
    /**
     * Supplies the RoomDatabase the cursor is opened on, and the UUID_Convertor that turns stored
     * strings into UUIDs and payload objects.
     */
    public final TableConverters holder;
    /**
     * The one statement run by every call on this task. For kinds 5, 8 and 9 the first call
     * releases it, so such a task serves a single call.
     */
    public final RoomSQLiteQuery query;

    // Kinds 5, 8 and 9 release the statement right after running; the rest release it here.
    @Override
    public final void finalize() throws Throwable {
        switch (this.kind) {
            case 0:
                this.query.release();
                return;
            case 1:
                this.query.release();
                return;
            case 2:
                this.query.release();
                return;
            case 3:
                this.query.release();
                return;
            case 4:
                this.query.release();
                return;
            case 6:
                this.query.release();
                return;
            case 7:
                this.query.release();
                return;
            case 10:
                this.query.release();
                return;
            case 11:
                this.query.release();
                return;
            case 12:
                this.query.release();
                return;
            case 13:
                this.query.release();
                return;
            // Releases nothing; it only runs the superclass finalize.
            default:
                super.finalize();
                return;
        }
    }

    /**
     * Reads the first column of the first row as an Integer. It returns null when the result has
     * no rows or when that value is SQL NULL. For example, a single row whose first column holds 7
     * yields 7, and an empty result yields null. The branches differ only in whether the finally
     * block also releases the statement.
     */
    public final Integer queryInteger() {
        switch (this.kind) {
            case 5: {
                // The cursor is closed before the statement is released, and both steps sit in
                // finally, so they happen even when reading throws.
                Cursor cursor = DBUtil.query(this.holder.database, query, false);
                try {
                    return cursor.moveToFirst() && !cursor.isNull(0) ? Integer.valueOf(cursor.getInt(0)) : null;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
            // Kinds 6, 10 and 12 leave the statement for finalize to release.
            case 6: {
                Cursor cursor = DBUtil.query(this.holder.database, query, false);
                try {
                    return cursor.moveToFirst() && !cursor.isNull(0) ? Integer.valueOf(cursor.getInt(0)) : null;
                } finally {
                    cursor.close();
                }
            }
            case 8: {
                Cursor cursor = DBUtil.query(this.holder.database, query, false);
                try {
                    return cursor.moveToFirst() && !cursor.isNull(0) ? Integer.valueOf(cursor.getInt(0)) : null;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
            case 9: {
                Cursor cursor = DBUtil.query(this.holder.database, query, false);
                try {
                    return cursor.moveToFirst() && !cursor.isNull(0) ? Integer.valueOf(cursor.getInt(0)) : null;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
            case 10: {
                Cursor cursor = DBUtil.query(this.holder.database, query, false);
                try {
                    return cursor.moveToFirst() && !cursor.isNull(0) ? Integer.valueOf(cursor.getInt(0)) : null;
                } finally {
                    cursor.close();
                }
            }
            case 12: {
                Cursor cursor = DBUtil.query(this.holder.database, query, false);
                try {
                    return cursor.moveToFirst() && !cursor.isNull(0) ? Integer.valueOf(cursor.getInt(0)) : null;
                } finally {
                    cursor.close();
                }
            }
            // Serves kind 13 and any kind not listed in call's switch, negatives included; like 6,
            // 10 and 12, it does not release the statement here.
            default: {
                Cursor cursor = DBUtil.query(this.holder.database, query, false);
                try {
                    return cursor.moveToFirst() && !cursor.isNull(0) ? Integer.valueOf(cursor.getInt(0)) : null;
                } finally {
                    cursor.close();
                }
            }
        }
    }

    /**
     * Only stores the holder, the statement and the kind; no query runs until call.
     */
    public QueryTask(
            final TableConverters typeConvertersHolder,
            final RoomSQLiteQuery statement,
            final int kind) {
        this.kind = kind;
        this.holder = typeConvertersHolder;
        this.query = statement;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Stays null for kinds 0 and 2 when the query yields no rows.
        Object result = null;
        switch (this.kind) {
            case 0: {
                Cursor cursor = DBUtil.query(this.holder.database, query, false);
                try {
                    // Column positions are looked up by name once, before any row is read, so the
                    // order of the query's result columns does not matter.
                    int columnIndex = StateFlowFactory.getColumnIndex(cursor, "id");
                    int columnIndex2 = StateFlowFactory.getColumnIndex(cursor, "user_Id");
                    int columnIndex3 = StateFlowFactory.getColumnIndex(cursor, "station");
                    int columnIndex4 = StateFlowFactory.getColumnIndex(cursor, "NfcSerial");
                    int columnIndex5 = StateFlowFactory.getColumnIndex(cursor, "QrCodeSerial");
                    // Only the first row is read, and any further rows are ignored.
                    if (cursor.moveToFirst()) {
                        // A NULL id column is passed to uuidFromString as null; the UUID returned
                        // then depends on that converter.
                        UUID uuidFromString = holder.uuidConvertor.uuidFromString(
                                cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex));
                        String string2 = cursor.isNull(columnIndex2) ? null : cursor.getString(columnIndex2);
                        // The station column is kept as raw bytes and is not converted.
                        byte[] blob = cursor.isNull(columnIndex3) ? null : cursor.getBlob(columnIndex3);
                        String string = cursor.isNull(columnIndex4) ? null : cursor.getString(columnIndex4);
                        result =
                                new tbl_station(
                                        uuidFromString,
                                        string2,
                                        blob,
                                        string,
                                        cursor.isNull(columnIndex5)
                                                ? null
                                                : cursor.getString(columnIndex5));
                    }
                } finally {
                    // Closing in finally keeps the cursor from staying open when a getter or
                    // converter throws.
                    cursor.close();
                }
                return result;
            }
            case 1:
                return loadList();
            // Follows the same single-row pattern as kind 0, but builds a tbl_routine from three
            // columns.
            case 2: {
                Cursor cursor = DBUtil.query(this.holder.database, query, false);
                try {
                    int columnIndex9 = StateFlowFactory.getColumnIndex(cursor, "id");
                    int columnIndex10 = StateFlowFactory.getColumnIndex(cursor, "user_Id");
                    // Here EmergencyPhone is read as bytes, whereas kind 1 reads a column of the
                    // same name as text and converts it into a list of phone numbers.
                    int columnIndex11 = StateFlowFactory.getColumnIndex(cursor, "EmergencyPhone");
                    if (cursor.moveToFirst()) {
                        result =
                                new tbl_routine(
                                        holder.uuidConvertor.uuidFromString(
                                                cursor.isNull(columnIndex9)
                                                        ? null
                                                        : cursor.getString(columnIndex9)),
                                        cursor.isNull(columnIndex10)
                                                ? null
                                                : cursor.getString(columnIndex10),
                                        cursor.isNull(columnIndex11)
                                                ? null
                                                : cursor.getBlob(columnIndex11));
                    }
                } finally {
                    cursor.close();
                }
                return result;
            }
            case 3:
                return loadList();
            case 4:
                return loadList();
            case 5:
                return queryInteger();
            case 6:
                return queryInteger();
            case 7:
                return loadList();
            case 8:
                return queryInteger();
            case 9:
                return queryInteger();
            case 10:
                return queryInteger();
            case 11:
                return loadList();
            case 12:
                return queryInteger();
            // Kind 13 and any other unlisted value end up here.
            default:
                return queryInteger();
        }
    }

    /**
     * Builds one entity per row by stepping the cursor with moveToNext from before the first row,
     * so an empty result gives an empty list, never null. Any kind other than 1, 3, 4 and 7
     * reaches the default branch and builds tbl_message records.
     */
    public final ArrayList loadList() {
        switch (this.kind) {
            case 1: {
                RoomDatabase roomDatabase = this.holder.database;
                UUID_Convertor uUID_Convertor = this.holder.uuidConvertor;
                Cursor cursor = DBUtil.query(roomDatabase, query, false);
                ArrayList arrayList;
                try {
                    int columnIndex = StateFlowFactory.getColumnIndex(cursor, "id");
                    int columnIndex2 = StateFlowFactory.getColumnIndex(cursor, "user_Id");
                    int columnIndex3 = StateFlowFactory.getColumnIndex(cursor, "EmergencyPhone");
                    // Presizes the list to the row count, so adding the rows does not grow it
                    // again.
                    arrayList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        UUID uuidFromString = uUID_Convertor.uuidFromString(
                                cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex));
                        String userId = cursor.isNull(columnIndex2) ? null : cursor.getString(columnIndex2);
                        // The EmergencyPhone text, or null when the column is NULL, is handed to
                        // the converter and becomes a list of EmergencyPhoneNumber.
                        List<EmergencyPhoneNumber> phoneNumbers = uUID_Convertor.toStringDataEmergencyPhoneNumber(
                                cursor.isNull(columnIndex3) ? null : cursor.getString(columnIndex3));
                        arrayList.add(new tbl_EmergencyPhoneNumbers(uuidFromString, userId, phoneNumbers));
                    }
                } finally {
                    cursor.close();
                }
                return arrayList;
            }
            case 3: {
                RoomDatabase roomDatabase = this.holder.database;
                UUID_Convertor uUID_Convertor = this.holder.uuidConvertor;
                Cursor cursor = DBUtil.query(roomDatabase, query, false);
                ArrayList arrayList;
                try {
                    int columnIndex = StateFlowFactory.getColumnIndex(cursor, "id");
                    // This table's user column is spelled userId, unlike user_Id in kinds 0, 1, 2,
                    // 4 and 11, and the lookup uses that exact spelling.
                    int columnIndex2 = StateFlowFactory.getColumnIndex(cursor, "userId");
                    int columnIndex3 = StateFlowFactory.getColumnIndex(cursor, "tracking");
                    arrayList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        UUID uuidFromString = uUID_Convertor.uuidFromString(
                                cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex));
                        String userId = cursor.isNull(columnIndex2) ? null : cursor.getString(columnIndex2);
                        // The tracking text is converted into a Tracking_data object; a NULL
                        // column is passed as null.
                        Tracking_data trackingData = uUID_Convertor.toTracking_data(
                                cursor.isNull(columnIndex3) ? null : cursor.getString(columnIndex3));
                        arrayList.add(new tbl_tracking(uuidFromString, userId, trackingData));
                    }
                } finally {
                    cursor.close();
                }
                return arrayList;
            }
            case 4: {
                Cursor cursor = DBUtil.query(this.holder.database, query, false);
                ArrayList arrayList;
                try {
                    // This table uses a capitalised Id column that holds an int rather than a UUID
                    // string.
                    int columnIndex15 = StateFlowFactory.getColumnIndex(cursor, "Id");
                    int columnIndex16 = StateFlowFactory.getColumnIndex(cursor, "InspectionLineId");
                    int columnIndex17 = StateFlowFactory.getColumnIndex(cursor, "IsOfflineSync");
                    int columnIndex18 = StateFlowFactory.getColumnIndex(cursor, "InspectionDate");
                    int columnIndex19 = StateFlowFactory.getColumnIndex(cursor, "user_Id");
                    arrayList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Id is read with no null check, so it is treated as always present, while
                        // the other four columns map NULL to null. IsOfflineSync is stored as an
                        // integer: 0 gives false and any other value, such as 1, gives true.
                        StopsOfStartedLineEntity stopsOfStartedLineEntity =
                                new StopsOfStartedLineEntity(
                                        cursor.getInt(columnIndex15),
                                        cursor.isNull(columnIndex16)
                                                ? null
                                                : Integer.valueOf(cursor.getInt(columnIndex16)),
                                        cursor.isNull(columnIndex17)
                                                ? null
                                                : Boolean.valueOf(cursor.getInt(columnIndex17) != 0),
                                        cursor.isNull(columnIndex18)
                                                ? null
                                                : cursor.getString(columnIndex18),
                                        cursor.isNull(columnIndex19)
                                                ? null
                                                : cursor.getString(columnIndex19));
                        arrayList.add(stopsOfStartedLineEntity);
                    }
                } finally {
                    cursor.close();
                }
                return arrayList;
            }
            case 7: {
                RoomDatabase roomDatabase = this.holder.database;
                UUID_Convertor uUID_Convertor = this.holder.uuidConvertor;
                Cursor cursor = DBUtil.query(roomDatabase, query, false);
                ArrayList arrayList;
                try {
                    int columnIndex = StateFlowFactory.getColumnIndex(cursor, "id");
                    // Kind 7 spells its user column user_id, all in lower case.
                    int columnIndex2 = StateFlowFactory.getColumnIndex(cursor, "user_id");
                    int columnIndex3 = StateFlowFactory.getColumnIndex(cursor, "inspection");
                    arrayList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        UUID uuidFromString = uUID_Convertor.uuidFromString(
                                cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex));
                        String userId = cursor.isNull(columnIndex2) ? null : cursor.getString(columnIndex2);
                        // The inspection text is converted into an Inspection_data object; a NULL
                        // column is passed as null.
                        Inspection_data inspectionData = uUID_Convertor.toInspection_data(
                                cursor.isNull(columnIndex3) ? null : cursor.getString(columnIndex3));
                        arrayList.add(new tbl_inspection(uuidFromString, userId, inspectionData));
                    }
                } finally {
                    cursor.close();
                }
                return arrayList;
            }
            // Serves kind 11 and any other kind that reaches loadList, reading the id, user_Id and
            // event columns into tbl_message records.
            default: {
                RoomDatabase roomDatabase = this.holder.database;
                UUID_Convertor uUID_Convertor = this.holder.uuidConvertor;
                Cursor cursor = DBUtil.query(roomDatabase, query, false);
                ArrayList arrayList;
                try {
                    int columnIndex = StateFlowFactory.getColumnIndex(cursor, "id");
                    int columnIndex2 = StateFlowFactory.getColumnIndex(cursor, "user_Id");
                    int columnIndex3 = StateFlowFactory.getColumnIndex(cursor, "event");
                    arrayList = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        UUID uuidFromString = uUID_Convertor.uuidFromString(
                                cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex));
                        String userId = cursor.isNull(columnIndex2) ? null : cursor.getString(columnIndex2);
                        // The event text becomes an EventSender_data through the converter; a NULL
                        // column is passed as null.
                        EventSender_data senderData = uUID_Convertor.toEventSender_data(
                                cursor.isNull(columnIndex3) ? null : cursor.getString(columnIndex3));
                        arrayList.add(new tbl_message(uuidFromString, userId, senderData));
                    }
                } finally {
                    cursor.close();
                }
                return arrayList;
            }
        }
    }
}
