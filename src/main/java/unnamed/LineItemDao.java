/*
 * Room insertion adapter shared by the four line tables: Room compiles the SQL from createQuery
 * once, then calls bind for each entity to fill its placeholders. The kind fixed at construction
 * selects both the SQL text and the entity class that bind casts to, so an adapter must only be
 * handed entities of its own kind or the cast fails. Every statement is INSERT OR REPLACE, so a
 * row whose key collides with an existing row replaces it rather than failing. Three small helpers
 * bind SQL NULL for absent values and the typed value otherwise.
 */
package unnamed;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.draronex.pasbanguard.DataBases.Data.InspectionLineEntity;
import com.draronex.pasbanguard.DataBases.Data.InspectionLineItemEntity;
import com.draronex.pasbanguard.DataBases.Data.StartedInspectionLineEntity;
import com.draronex.pasbanguard.DataBases.Data.StopsOfStartedLineEntity;

/**
 * Writes one row per entity into one of the line tables, chosen by kind: 0 tbl_InspectionLine,
 * 1 tbl_InspectionLineItem, 2 tbl_StartedInspectionLine, and 3 or any other value
 * tbl_StopStartedInspectionLine. createQuery and bind must agree on the column order per kind.
 */
public final class LineItemDao extends EntityInsertionAdapter {
    /**
     * Not range-checked; any value other than 0, 1 or 2 falls to the stop table in both switches.
     */
    public final int kind;

    public LineItemDao(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
        // The null check runs after super(database), so the superclass has already been handed the
        // database when it fires.
        Checks.checkNotNullParameter(database, "database");
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        // Placeholders are 1-based in column order; for example the default statement has five,
        // and the default bind branch fills indexes 1 to 5 in the same order.
        switch (this.kind) {
            case 0:
                // Seventeen columns; bind case 0 fills indexes 1 to 17, and a reordered column
                // here needs the same move there.
                return "INSERT OR REPLACE INTO `tbl_InspectionLine` (`id`,`user_Id`,`title`,`StartInspectionPointId`,`StartInspectionPointTitle`,`EndInspectionPointId`,`EndInspectionPointTitle`,`inspectionGroupId`,`inspectionGroupTitle`,`StartInspectionPointLatitude`,`StartInspectionPointLongitude`,`EndInspectionPointLatitude`,`EndInspectionPointLongitude`,`organizationId`,`organizationTitle`,`createdOn`,`modifiedOn`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 1:
                // An itemId of 0 becomes NULL, so SQLite assigns the next id.
                return "INSERT OR REPLACE INTO `tbl_InspectionLineItem` (`itemId`,`lineId`,`inspectionPointId`,`inspectionPointTitle`,`inspectionPointLatitude`,`inspectionPointLongitude`,`inspectionPointQrCodeSerial`,`inspectionPointNfcSerial`,`latitude`,`longitude`,`inspectionLineItemType`,`order`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
            case 2:
                // Eleven columns, with user_Id last, matching index 11 in bind case 2.
                return "INSERT OR REPLACE INTO `tbl_StartedInspectionLine` (`Id`,`InspectionLineId`,`InspectionLineTitle`,`InspectionDateStart`,`StartInspectionPointTitle`,`EndInspectionPointTitle`,`StartInspectionPointLatitude`,`StartInspectionPointLongitude`,`EndInspectionPointLatitude`,`EndInspectionPointLongitude`,`user_Id`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `tbl_StopStartedInspectionLine` (`Id`,`InspectionLineId`,`IsOfflineSync`,`InspectionDate`,`user_Id`) VALUES (?,?,?,?,?)";
        }
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        switch (this.kind) {
            case 0: {
                InspectionLineEntity line = (InspectionLineEntity) obj;
                // The key goes through bindLong with no NULL branch, and unlike the item table
                // there is no nullif, so an id of 0 is stored as 0.
                statement.bindLong(1, line.getId());
                bindString(statement, 2, line.getUser_Id());
                bindString(statement, 3, line.getTitle());
                bindInteger(statement, 4, line.getStartInspectionPointId());
                bindString(statement, 5, line.getStartInspectionPointTitle());
                bindInteger(statement, 6, line.getEndInspectionPointId());
                bindString(statement, 7, line.getEndInspectionPointTitle());
                bindInteger(statement, 8, line.getInspectionGroupId());
                bindString(statement, 9, line.getInspectionGroupTitle());
                // In this table the four coordinates are bound as text, while the item table binds
                // its coordinates as floating-point numbers.
                bindString(statement, 10, line.getStartInspectionPointLatitude());
                bindString(statement, 11, line.getStartInspectionPointLongitude());
                bindString(statement, 12, line.getEndInspectionPointLatitude());
                bindString(statement, 13, line.getEndInspectionPointLongitude());
                bindInteger(statement, 14, line.getOrganizationId());
                bindString(statement, 15, line.getOrganizationTitle());
                bindString(statement, 16, line.getCreatedOn());
                bindString(statement, 17, line.getModifiedOn());
                return;
            }
            case 1: {
                InspectionLineItemEntity item = (InspectionLineItemEntity) obj;
                statement.bindLong(1, item.getItemId());
                // lineId is bound with no NULL branch; it is the column that ties an item row to
                // its line.
                statement.bindLong(2, item.getLineId());
                bindInteger(statement, 3, item.getInspectionPointId());
                bindString(statement, 4, item.getInspectionPointTitle());
                // bindFloat widens the Float to a double, so the stored value carries the float's
                // rounding and gains no extra precision.
                bindFloat(statement, 5, item.getInspectionPointLatitude());
                bindFloat(statement, 6, item.getInspectionPointLongitude());
                bindString(statement, 7, item.getInspectionPointQrCodeSerial());
                bindString(statement, 8, item.getInspectionPointNfcSerial());
                bindFloat(statement, 9, item.getLatitude());
                bindFloat(statement, 10, item.getLongitude());
                // Item type and order may both be absent and are then stored as NULL.
                bindInteger(statement, 11, item.getInspectionLineItemType());
                bindInteger(statement, 12, item.getOrder());
                return;
            }
            case 2: {
                StartedInspectionLineEntity started = (StartedInspectionLineEntity) obj;
                statement.bindLong(1, started.getId());
                bindInteger(statement, 2, started.getInspectionLineId());
                bindString(statement, 3, started.getInspectionLineTitle());
                bindString(statement, 4, started.getInspectionDateStart());
                bindString(statement, 5, started.getStartInspectionPointTitle());
                bindString(statement, 6, started.getEndInspectionPointTitle());
                bindString(statement, 7, started.getStartInspectionPointLatitude());
                bindString(statement, 8, started.getStartInspectionPointLongitude());
                bindString(statement, 9, started.getEndInspectionPointLatitude());
                bindString(statement, 10, started.getEndInspectionPointLongitude());
                bindString(statement, 11, started.getUserId());
                return;
            }
            default: {
                // Reached for kind 3 and for every other unmatched kind, so such an adapter must
                // be given stop entities.
                StopsOfStartedLineEntity stop = (StopsOfStartedLineEntity) obj;
                statement.bindLong(1, stop.getId());
                bindInteger(statement, 2, stop.getInspectionLineId());
                // A Boolean is stored as 1 or 0; null stays NULL.
                Boolean offline = stop.getIsOfflineSync();
                if (offline == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, offline.booleanValue() ? 1L : 0L);
                }
                bindString(statement, 4, stop.getInspectionDate());
                bindString(statement, 5, stop.getUserId());
                return;
            }
        }
    }

    /**
     * Null-aware string bind: a null value becomes SQL NULL instead of reaching bindString.
     */
    private static void bindString(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    /**
     * An Integer is widened to long for bindLong, so 7 is stored as the integer 7, and null
     * becomes SQL NULL.
     */
    private static void bindInteger(SupportSQLiteStatement statement, int index, Integer value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindLong(index, value.longValue());
        }
    }

    /**
     * A Float is widened to double for bindDouble; null becomes SQL NULL.
     */
    private static void bindFloat(SupportSQLiteStatement statement, int index, Float value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindDouble(index, value.doubleValue());
        }
    }
}
