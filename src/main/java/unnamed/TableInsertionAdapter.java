/*
 * Room insertion adapter serving seven tables, one table per instance, picked by tableKind.
 * createQuery gives an INSERT OR REPLACE statement whose column list fixes the placeholder order,
 * and bind fills those placeholders for one entity of the matching class. Ids and structured
 * fields go through the owner's converter to become strings, byte arrays bind as blobs, and any
 * null value binds SQL NULL. With OR REPLACE, a row that clashes on a key is deleted and the new
 * one is written in its place.
 */
package unnamed;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.draronex.pasbanguard.DataBases.Data.tbl_EmergencyPhoneNumbers;
import com.draronex.pasbanguard.DataBases.Data.tbl_InspectionRanges;
import com.draronex.pasbanguard.DataBases.Data.tbl_inspection;
import com.draronex.pasbanguard.DataBases.Data.tbl_message;
import com.draronex.pasbanguard.DataBases.Data.tbl_routine;
import com.draronex.pasbanguard.DataBases.Data.tbl_station;
import com.draronex.pasbanguard.DataBases.Data.tbl_tracking;

public final class TableInsertionAdapter extends EntityInsertionAdapter {
    // selects the table this adapter writes to
    public final int tableKind;
    /**
     * Source of the converter used in bind; every kind reads it through this one owner.
     */
    public final TableConverters owner;

    /**
     * Each kind needs its own instance; the int argument becomes tableKind.
     */
    public TableInsertionAdapter(TableConverters converters, RoomDatabase roomDatabase, int i) {
        super(roomDatabase);
        this.tableKind = i;
        this.owner = converters;
        // Throws if roomDatabase is null.
        Checks.checkNotNullParameter(roomDatabase, "database");
    }

    @Override // unnamed.EntityInsertionAdapter
    public final String createQuery() {
        // Kinds 0 to 5 map to the inspection range, station, emergency phone, routine, tracking
        // and inspection tables.
        switch (this.tableKind) {
            case 0:
                return "INSERT OR REPLACE INTO `tbl_InspectionRange` (`id`,`user_Id`,`InspectionRange`) VALUES (?,?,?)";
            case 1:
                return "INSERT OR REPLACE INTO `tbl_station` (`id`,`user_Id`,`station`,`NfcSerial`,`QrCodeSerial`) VALUES (?,?,?,?,?)";
            case 2:
                return "INSERT OR REPLACE INTO `tbl_EmergencyPhoneNumbers` (`id`,`user_Id`,`EmergencyPhone`) VALUES (?,?,?)";
            case 3:
                return "INSERT OR REPLACE INTO `tbl_routine` (`id`,`user_Id`,`EmergencyPhone`) VALUES (?,?,?)";
            case 4:
                return "INSERT OR REPLACE INTO `tbl_tracking` (`id`,`userId`,`tracking`) VALUES (?,?,?)";
            case 5:
                return "INSERT OR REPLACE INTO `tbl_inspection` (`id`,`user_id`,`inspection`) VALUES (?,?,?)";
            // Every other value, whether negative or above 5, writes to tbl_message, so an
            // unexpected kind still yields a statement here.
            default:
                return "INSERT OR REPLACE INTO `tbl_message` (`id`,`user_Id`,`event`) VALUES (?,?,?)";
        }
    }

    @Override // unnamed.EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        int kind = this.tableKind;
        TableConverters converters = this.owner;
        switch (kind) {
            case 0:
                tbl_InspectionRanges ranges = (tbl_InspectionRanges) obj;
                // A null from fromUUID binds NULL to the id column.
                String rangesId = converters.converter.fromUUID(ranges.getId());
                if (rangesId == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, rangesId);
                }
                // User ids bind as plain strings; the getter is called twice, once for the null
                // test and once for the value.
                if (ranges.getUser_Id() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, ranges.getUser_Id());
                }
                // The range data becomes one string through fromStringDataInspRanges; a null
                // result binds NULL and ends the bind.
                String fromStringDataInspRanges = converters.converter.fromStringDataInspRanges(ranges.getInspectionRange());
                if (fromStringDataInspRanges == null) {
                    supportSQLiteStatement.bindNull(3);
                    // Each branch returns because the switch has no break; without the return it
                    // would fall into case 1 and cast obj to tbl_station.
                    return;
                } else {
                    supportSQLiteStatement.bindString(3, fromStringDataInspRanges);
                    return;
                }
            // Station rows bind five values: the id, the user id, the station bytes as a blob, and
            // the NFC and QR serials as strings.
            case 1:
                tbl_station station = (tbl_station) obj;
                String stationId = converters.converter.fromUUID(station.getId());
                if (stationId == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, stationId);
                }
                if (station.getUser_Id() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, station.getUser_Id());
                }
                // getStation returns bytes, which are bound with bindBlob.
                if (station.getStation() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindBlob(3, station.getStation());
                }
                // Example: a station with a null NfcSerial binds NULL at 4, while 1, 2, 3 and 5
                // keep their values.
                if (station.getNfcSerial() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, station.getNfcSerial());
                }
                if (station.getQrCodeSerial() == null) {
                    supportSQLiteStatement.bindNull(5);
                    return;
                } else {
                    supportSQLiteStatement.bindString(5, station.getQrCodeSerial());
                    return;
                }
            // Emergency phone rows follow the same three-value layout of id, user id and payload
            // as kinds 0, 4 and 5 and the default.
            case 2:
                tbl_EmergencyPhoneNumbers numbers = (tbl_EmergencyPhoneNumbers) obj;
                String numbersId = converters.converter.fromUUID(numbers.getId());
                if (numbersId == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, numbersId);
                }
                if (numbers.getUser_Id() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, numbers.getUser_Id());
                }
                // The phone numbers are turned into one string by the converter before being bound
                // at index 3.
                String fromStringDataEmergencyPhoneNumber = converters.converter.fromStringDataEmergencyPhoneNumber(numbers.getPhoneNumbers());
                if (fromStringDataEmergencyPhoneNumber == null) {
                    supportSQLiteStatement.bindNull(3);
                    return;
                } else {
                    supportSQLiteStatement.bindString(3, fromStringDataEmergencyPhoneNumber);
                    return;
                }
            // Routine rows bind the routine bytes as a blob at index 3.
            case 3:
                tbl_routine routine = (tbl_routine) obj;
                String routineId = converters.converter.fromUUID(routine.getId());
                if (routineId == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, routineId);
                }
                if (routine.getUser_Id() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, routine.getUser_Id());
                }
                if (routine.getRoutine() == null) {
                    supportSQLiteStatement.bindNull(3);
                    return;
                }
                supportSQLiteStatement.bindBlob(3, routine.getRoutine());
                // This return keeps case 3 from falling into case 4.
                return;
            case 4:
                tbl_tracking tracking = (tbl_tracking) obj;
                String trackingId = converters.converter.fromUUID(tracking.getId());
                if (trackingId == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, trackingId);
                }
                // Tracking rows read getUserID and bind it to the userId column; the other kinds
                // bind to user_Id or, for inspections, to user_id.
                if (tracking.getUserID() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, tracking.getUserID());
                }
                // The tracking payload is converted to a string, and a null conversion result
                // binds NULL.
                String fromTracking_data = converters.converter.fromTracking_data(tracking.getTracking());
                if (fromTracking_data == null) {
                    supportSQLiteStatement.bindNull(3);
                    return;
                } else {
                    supportSQLiteStatement.bindString(3, fromTracking_data);
                    return;
                }
            case 5:
                tbl_inspection inspection = (tbl_inspection) obj;
                String inspectionId = converters.converter.fromUUID(inspection.getId());
                if (inspectionId == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, inspectionId);
                }
                if (inspection.getUserID() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, inspection.getUserID());
                }
                // The inspection payload goes through fromInspection_data and binds NULL when that
                // yields null.
                String fromInspection_data = converters.converter.fromInspection_data(inspection.getInspection());
                if (fromInspection_data == null) {
                    supportSQLiteStatement.bindNull(3);
                    return;
                } else {
                    supportSQLiteStatement.bindString(3, fromInspection_data);
                    return;
                }
            // Matches the default in createQuery, so any kind outside 0 to 5 is treated as a
            // tbl_message entity.
            default:
                tbl_message message = (tbl_message) obj;
                String messageId = converters.converter.fromUUID(message.getId());
                if (messageId == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, messageId);
                }
                if (message.getUser_Id() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, message.getUser_Id());
                }
                // The message event is converted to a string for the third placeholder.
                String fromEventSender_data = converters.converter.fromEventSender_data(message.getEvent());
                if (fromEventSender_data == null) {
                    supportSQLiteStatement.bindNull(3);
                    return;
                } else {
                    supportSQLiteStatement.bindString(3, fromEventSender_data);
                    return;
                }
        }
    }
}
