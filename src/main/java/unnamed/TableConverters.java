package unnamed;

import androidx.room.RoomDatabase;

import com.draronex.pasbanguard.DataBases.UUID_Convertor;

import java.util.Collections;
import java.util.List;

/**
 * Implementation of the second DAO (DatabaseHolder), made once per database by
 * PasbanDataBase_Impl.getSecondaryDao.
 *
 * Holds the database, the UUID_Convertor that turns ids and JSON columns into text, and one
 * insertion adapter per table. Its callables take it as their holder: QueryTask reads,
 * InsertInspectionAction inserts, DeleteAction and ReplaceBatchAction delete.
 */
public final class TableConverters implements DatabaseHolder {
    /** The database every statement of this DAO runs on. */
    public final RoomDatabase database;
    /** The same database, under the name ReplaceBatchAction reads. */
    public final RoomDatabase db;
    /** Converts UUID keys and structured columns to and from text. */
    public final UUID_Convertor converter = new UUID_Convertor();
    /** The same converter, under the name QueryTask reads. */
    public final UUID_Convertor uuidConvertor = converter;
    /**
     * One adapter per table, built once in the constructor and reused for every insert of this
     * DAO.
     */
    public final TableInsertionAdapter __insertionAdapterOftbl_InspectionRanges;
    public final TableInsertionAdapter __insertionAdapterOftbl_station;
    public final TableInsertionAdapter __insertionAdapterOftbl_EmergencyPhoneNumbers;
    public final TableInsertionAdapter __insertionAdapterOftbl_routine;
    public final TableInsertionAdapter __insertionAdapterOftbl_tracking;
    public final TableInsertionAdapter __insertionAdapterOftbl_inspection;
    public final TableInsertionAdapter __insertionAdapterOftbl_message;

    /**
     * Both database and db hold the same instance, so statements through either name share one
     * connection and one transaction.
     */
    public TableConverters(RoomDatabase database) {
        this.database = database;
        this.db = database;
        // The adapter kinds follow TableInsertionAdapter.createQuery.
        this.__insertionAdapterOftbl_InspectionRanges = new TableInsertionAdapter(this, database, 0);
        this.__insertionAdapterOftbl_station = new TableInsertionAdapter(this, database, 1);
        this.__insertionAdapterOftbl_EmergencyPhoneNumbers = new TableInsertionAdapter(this, database, 2);
        this.__insertionAdapterOftbl_routine = new TableInsertionAdapter(this, database, 3);
        this.__insertionAdapterOftbl_tracking = new TableInsertionAdapter(this, database, 4);
        this.__insertionAdapterOftbl_inspection = new TableInsertionAdapter(this, database, 5);
        this.__insertionAdapterOftbl_message = new TableInsertionAdapter(this, database, 6);
    }

    /**
     * The adapter that writes to the table of the given TableInsertionAdapter kind; any kind not
     * listed gives the message adapter, as TableInsertionAdapter itself does.
     */
    public final TableInsertionAdapter insertionAdapter(int tableKind) {
        // Kind 6 and every value outside 0 to 5 give the message adapter, so insertionAdapter(7)
        // and insertionAdapter(-1) also write messages.
        switch (tableKind) {
            case 0:
                return this.__insertionAdapterOftbl_InspectionRanges;
            case 1:
                return this.__insertionAdapterOftbl_station;
            case 2:
                return this.__insertionAdapterOftbl_EmergencyPhoneNumbers;
            case 3:
                return this.__insertionAdapterOftbl_routine;
            case 4:
                return this.__insertionAdapterOftbl_tracking;
            case 5:
                return this.__insertionAdapterOftbl_inspection;
            default:
                return this.__insertionAdapterOftbl_message;
        }
    }

    /**
     * Empty, because this DAO needs no type converters from outside; its own UUID_Convertor is
     * made with the instance.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
