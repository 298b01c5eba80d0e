/*
 * Gives Room's RoomOpenHelper what it needs to open PasbanDataBase's SQLite file. createAllTables
 * and dropAllTables hold the DDL. onCreate, onOpen and dropAllTables pass each lifecycle event on
 * to the database's registered callbacks. onValidateSchema rebuilds the expected layout of each
 * table and compares it with the file. The database object given to the constructor is the only
 * state these methods share: it supplies the callback list and receives the opened file.
 * RoomOpenHelper decides the call order. A new file gets createAllTables and then onCreate. A
 * changed version leads to migration steps framed by onPreMigrate and onPostMigrate, or to
 * dropAllTables followed by createAllTables.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.draronex.pasbanguard.DataBases.Config.PasbanDataBase_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * Builds, drops and checks the eleven tables of PasbanDataBase for RoomOpenHelper.
 *
 * The CREATE statements and the expected column lists of onValidateSchema must change together
 * with the identity hash passed to RoomOpenHelper in PasbanDataBase_Impl, and the version must be
 * raised; with fallbackToDestructiveMigration an older file is then dropped and built anew.
 *
 * Column names follow the SQL of the DAO code (TableInsertionAdapter, QueryTask, LineItemLoader,
 * ReplaceBatchAction): the owner column is user_Id in most tables, userId in tbl_tracking and
 * user_id in tbl_inspection, and tbl_routine keeps its blob in a column named EmergencyPhone.
 */
public final class SchemaMigrator extends RoomOpenHelper.Delegate {
    /**
     * The Room database that owns this delegate. It is read for its callback list in
     * dropAllTables, onCreate and onOpen, and it is told about the opened file in onOpen. It must
     * be the same instance that RoomOpenHelper opens the file for.
     */
    public final PasbanDataBase_Impl database;
    /** Which database's schema this delegate builds; 1 is PasbanDataBase, the only one. */
    public final int kind;

    /**
     * The version goes to the Delegate superclass, and RoomOpenHelper compares it with the version
     * stored in the file. A mismatch starts a migration or, under destructive fallback, a drop and
     * rebuild through dropAllTables and createAllTables.
     */
    public SchemaMigrator(PasbanDataBase_Impl database, int version, int kind) {
        super(version);
        this.database = database;
        this.kind = kind;
    }

    /**
     * Every statement uses IF NOT EXISTS, so a table already in the file is left exactly as it is,
     * even if its columns differ. Such a difference only shows up later, in onValidateSchema.
     */
    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // Text primary keys: the id must be supplied by the inserting code, since SQLite generates
        // values only for INTEGER PRIMARY KEY columns. All five columns reject null, so an insert
        // that leaves any of them out fails.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_station` (`id` TEXT NOT NULL, `user_Id` TEXT NOT NULL, `station` BLOB NOT NULL, `NfcSerial` TEXT NOT NULL, `QrCodeSerial` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_message` (`id` TEXT NOT NULL, `user_Id` TEXT NOT NULL, `event` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Here EmergencyPhone has TEXT affinity, while tbl_routine below uses the same column name
        // with BLOB affinity. The two tables must be edited separately, together with their
        // matching entries in onValidateSchema.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_EmergencyPhoneNumbers` (`id` TEXT NOT NULL, `user_Id` TEXT NOT NULL, `EmergencyPhone` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_routine` (`id` TEXT NOT NULL, `user_Id` TEXT NOT NULL, `EmergencyPhone` BLOB NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_tracking` (`id` TEXT NOT NULL, `userId` TEXT NOT NULL, `tracking` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_inspection` (`id` TEXT NOT NULL, `user_id` TEXT NOT NULL, `inspection` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_InspectionRange` (`id` TEXT NOT NULL, `user_Id` TEXT NOT NULL, `InspectionRange` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Only id and the four coordinate columns are NOT NULL. The coordinates are stored as TEXT
        // here, while tbl_InspectionLineItem stores its coordinates as REAL. Because id is an
        // INTEGER PRIMARY KEY without AUTOINCREMENT, it aliases the rowid, and inserting an
        // existing id collides with that row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_InspectionLine` (`id` INTEGER NOT NULL, `user_Id` TEXT, `title` TEXT, `StartInspectionPointId` INTEGER, `StartInspectionPointTitle` TEXT, `EndInspectionPointId` INTEGER, `EndInspectionPointTitle` TEXT, `inspectionGroupId` INTEGER, `inspectionGroupTitle` TEXT, `StartInspectionPointLatitude` TEXT NOT NULL, `StartInspectionPointLongitude` TEXT NOT NULL, `EndInspectionPointLatitude` TEXT NOT NULL, `EndInspectionPointLongitude` TEXT NOT NULL, `organizationId` INTEGER, `organizationTitle` TEXT, `createdOn` TEXT, `modifiedOn` TEXT, PRIMARY KEY(`id`))");
        // itemId uses AUTOINCREMENT, so SQLite hands out increasing ids and does not reuse those
        // of deleted rows. lineId must be set but is not declared as a foreign key, so deleting a
        // line leaves its items in place. The column named order is a reserved SQL word and stays
        // usable only because of the backquotes.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_InspectionLineItem` (`itemId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `lineId` INTEGER NOT NULL, `inspectionPointId` INTEGER, `inspectionPointTitle` TEXT, `inspectionPointLatitude` REAL, `inspectionPointLongitude` REAL, `inspectionPointQrCodeSerial` TEXT, `inspectionPointNfcSerial` TEXT, `latitude` REAL, `longitude` REAL, `inspectionLineItemType` INTEGER, `order` INTEGER)");
        // Unlike tbl_InspectionLine, every column here except the Id key accepts null, including
        // the start and end coordinates. This difference is mirrored in the expected columns of
        // onValidateSchema.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_StartedInspectionLine` (`Id` INTEGER NOT NULL, `InspectionLineId` INTEGER, `InspectionLineTitle` TEXT, `InspectionDateStart` TEXT, `StartInspectionPointTitle` TEXT, `EndInspectionPointTitle` TEXT, `StartInspectionPointLatitude` TEXT, `StartInspectionPointLongitude` TEXT, `EndInspectionPointLatitude` TEXT, `EndInspectionPointLongitude` TEXT, `user_Id` TEXT, PRIMARY KEY(`Id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_StopStartedInspectionLine` (`Id` INTEGER NOT NULL, `InspectionLineId` INTEGER, `IsOfflineSync` INTEGER, `InspectionDate` TEXT, `user_Id` TEXT, PRIMARY KEY(`Id`))");
        // Room's bookkeeping table, holding a single row. INSERT OR REPLACE with a fixed id
        // overwrites that row on a repeated create instead of adding a second one.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Must equal the identity hash handed to RoomOpenHelper, or the next open fails.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b6c5cfbad5b1c06dfe0e80a8935a09b8')");
    }

    /**
     * Called when Room discards the file's contents, for example under destructive fallback, and
     * then followed by createAllTables. The drops cover the same eleven tables that
     * createAllTables builds. A table added there must also be dropped here, or it survives with
     * its old layout.
     */
    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `tbl_station`");
        db.execSQL("DROP TABLE IF EXISTS `tbl_message`");
        db.execSQL("DROP TABLE IF EXISTS `tbl_EmergencyPhoneNumbers`");
        db.execSQL("DROP TABLE IF EXISTS `tbl_routine`");
        db.execSQL("DROP TABLE IF EXISTS `tbl_tracking`");
        db.execSQL("DROP TABLE IF EXISTS `tbl_inspection`");
        db.execSQL("DROP TABLE IF EXISTS `tbl_InspectionRange`");
        db.execSQL("DROP TABLE IF EXISTS `tbl_InspectionLine`");
        db.execSQL("DROP TABLE IF EXISTS `tbl_InspectionLineItem`");
        db.execSQL("DROP TABLE IF EXISTS `tbl_StartedInspectionLine`");
        db.execSQL("DROP TABLE IF EXISTS `tbl_StopStartedInspectionLine`");
        // Callbacks are told only after every table is gone, so they observe an empty schema. A
        // null list means none were registered and is skipped.
        final List<? extends RoomDatabase.Callback> _callbacks = database.getCallbacks();
        if (_callbacks != null) {
            for (RoomDatabase.Callback _callback : _callbacks) {
                _callback.onDestructiveMigration(db);
            }
        }
    }

    /**
     * Runs after createAllTables on a newly created file. It adds no SQL itself and only forwards
     * the event to each registered callback, in list order.
     */
    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = database.getCallbacks();
        if (_callbacks != null) {
            for (RoomDatabase.Callback _callback : _callbacks) {
                _callback.onCreate(db);
            }
        }
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        // The database keeps the opened file and starts tracking the tables, so flows of
        // CoroutinesRoom.createFlow re-run after writes.
        database.onDatabaseOpened(db);
        // The callbacks run after onDatabaseOpened, so anything they do through the database
        // object already works against the opened file.
        final List<? extends RoomDatabase.Callback> _callbacks = database.getCallbacks();
        if (_callbacks != null) {
            for (RoomDatabase.Callback _callback : _callbacks) {
                _callback.onOpen(db);
            }
        }
    }

    /**
     * Room removes the sync triggers it installs for FTS tables before a migration runs. None of
     * the eleven CREATE statements here defines an FTS table, so there is nothing for it to find
     * unless one is added.
     */
    @Override
    public void onPreMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
    }

    /**
     * Left empty: no step has to run after a migration for these tables.
     */
    @Override
    public void onPostMigrate(SupportSQLiteDatabase db) {
    }

    /**
     * Compares every table in the file with the columns expected here; the first one that differs
     * makes the open fail with both layouts in the message.
     */
    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Each Column holds the name, the type affinity, whether null is rejected, the position in
        // the primary key (1 for the first key column, 0 for none) and the default value. For
        // example, id is TEXT, NOT NULL and the sole key column, matching PRIMARY KEY(`id`) in
        // createAllTables. The map is keyed by column name, so declaration order does not matter,
        // and the capacity equals the column count.
        final HashMap<String, TableInfo.Column> _columnsTblStation = new HashMap<String, TableInfo.Column>(5);
        _columnsTblStation.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblStation.put("user_Id", new TableInfo.Column("user_Id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblStation.put("station", new TableInfo.Column("station", "BLOB", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblStation.put("NfcSerial", new TableInfo.Column("NfcSerial", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblStation.put("QrCodeSerial", new TableInfo.Column("QrCodeSerial", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty, so the file's table must also have no foreign keys or indices.
        // Adding an index to the CREATE statement without adding it here would fail validation.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblStation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblStation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblStation = new TableInfo("tbl_station", _columnsTblStation, _foreignKeysTblStation, _indicesTblStation);
        // TableInfo.read takes the table's layout from the opened file, and equals compares name,
        // columns, foreign keys and indices against the expected layout. A table missing from the
        // file reads with no columns and so fails as well.
        final TableInfo _existingTblStation = TableInfo.read(db, "tbl_station");
        if (!_infoTblStation.equals(_existingTblStation)) {
            // The first mismatch ends the check, so tables after it are not examined. The message
            // shows the table name with a label in parentheses, then the expected and the found
            // layouts.
            return new RoomOpenHelper.ValidationResult(false, "tbl_station(tbl_station).\n"
                    + " Expected:\n" + _infoTblStation + "\n"
                    + " Found:\n" + _existingTblStation);
        }

        // Three required TEXT columns, with id as the only key. The capacity 3 equals the column
        // count, as it does in the blocks that follow.
        final HashMap<String, TableInfo.Column> _columnsTblMessage = new HashMap<String, TableInfo.Column>(3);
        _columnsTblMessage.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMessage.put("user_Id", new TableInfo.Column("user_Id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblMessage.put("event", new TableInfo.Column("event", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblMessage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblMessage = new TableInfo("tbl_message", _columnsTblMessage, _foreignKeysTblMessage, _indicesTblMessage);
        final TableInfo _existingTblMessage = TableInfo.read(db, "tbl_message");
        if (!_infoTblMessage.equals(_existingTblMessage)) {
            return new RoomOpenHelper.ValidationResult(false, "tbl_message(tbl_message).\n"
                    + " Expected:\n" + _infoTblMessage + "\n"
                    + " Found:\n" + _existingTblMessage);
        }

        // EmergencyPhone is TEXT here. Validation would reject a file where this table had taken
        // tbl_routine's BLOB column.
        final HashMap<String, TableInfo.Column> _columnsTblEmergencyPhoneNumbers = new HashMap<String, TableInfo.Column>(3);
        _columnsTblEmergencyPhoneNumbers.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblEmergencyPhoneNumbers.put("user_Id", new TableInfo.Column("user_Id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblEmergencyPhoneNumbers.put("EmergencyPhone", new TableInfo.Column("EmergencyPhone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblEmergencyPhoneNumbers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblEmergencyPhoneNumbers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblEmergencyPhoneNumbers = new TableInfo("tbl_EmergencyPhoneNumbers", _columnsTblEmergencyPhoneNumbers, _foreignKeysTblEmergencyPhoneNumbers, _indicesTblEmergencyPhoneNumbers);
        final TableInfo _existingTblEmergencyPhoneNumbers = TableInfo.read(db, "tbl_EmergencyPhoneNumbers");
        if (!_infoTblEmergencyPhoneNumbers.equals(_existingTblEmergencyPhoneNumbers)) {
            return new RoomOpenHelper.ValidationResult(false, "tbl_EmergencyPhoneNumbers(tbl_EmergencyPhoneNumbers).\n"
                    + " Expected:\n" + _infoTblEmergencyPhoneNumbers + "\n"
                    + " Found:\n" + _existingTblEmergencyPhoneNumbers);
        }

        // Same column names as the table above but with BLOB affinity for EmergencyPhone, matching
        // the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsTblRoutine = new HashMap<String, TableInfo.Column>(3);
        _columnsTblRoutine.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblRoutine.put("user_Id", new TableInfo.Column("user_Id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblRoutine.put("EmergencyPhone", new TableInfo.Column("EmergencyPhone", "BLOB", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblRoutine = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblRoutine = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblRoutine = new TableInfo("tbl_routine", _columnsTblRoutine, _foreignKeysTblRoutine, _indicesTblRoutine);
        final TableInfo _existingTblRoutine = TableInfo.read(db, "tbl_routine");
        if (!_infoTblRoutine.equals(_existingTblRoutine)) {
            return new RoomOpenHelper.ValidationResult(false, "tbl_routine(tbl_routine).\n"
                    + " Expected:\n" + _infoTblRoutine + "\n"
                    + " Found:\n" + _existingTblRoutine);
        }

        // This table's owner column is userId, without the underscore. The map key, the Column
        // name and the CREATE statement must all agree.
        final HashMap<String, TableInfo.Column> _columnsTblTracking = new HashMap<String, TableInfo.Column>(3);
        _columnsTblTracking.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblTracking.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblTracking.put("tracking", new TableInfo.Column("tracking", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblTracking = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblTracking = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblTracking = new TableInfo("tbl_tracking", _columnsTblTracking, _foreignKeysTblTracking, _indicesTblTracking);
        final TableInfo _existingTblTracking = TableInfo.read(db, "tbl_tracking");
        if (!_infoTblTracking.equals(_existingTblTracking)) {
            return new RoomOpenHelper.ValidationResult(false, "tbl_tracking(tbl_tracking).\n"
                    + " Expected:\n" + _infoTblTracking + "\n"
                    + " Found:\n" + _existingTblTracking);
        }

        // This table's owner column is user_id in lower case, as in its CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsTblInspection = new HashMap<String, TableInfo.Column>(3);
        _columnsTblInspection.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblInspection.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblInspection.put("inspection", new TableInfo.Column("inspection", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblInspection = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblInspection = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblInspection = new TableInfo("tbl_inspection", _columnsTblInspection, _foreignKeysTblInspection, _indicesTblInspection);
        final TableInfo _existingTblInspection = TableInfo.read(db, "tbl_inspection");
        if (!_infoTblInspection.equals(_existingTblInspection)) {
            return new RoomOpenHelper.ValidationResult(false, "tbl_inspection(tbl_inspection).\n"
                    + " Expected:\n" + _infoTblInspection + "\n"
                    + " Found:\n" + _existingTblInspection);
        }

        // Three required TEXT columns, following the same pattern as tbl_message.
        final HashMap<String, TableInfo.Column> _columnsTblInspectionRange = new HashMap<String, TableInfo.Column>(3);
        _columnsTblInspectionRange.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblInspectionRange.put("user_Id", new TableInfo.Column("user_Id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblInspectionRange.put("InspectionRange", new TableInfo.Column("InspectionRange", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblInspectionRange = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblInspectionRange = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblInspectionRange = new TableInfo("tbl_InspectionRange", _columnsTblInspectionRange, _foreignKeysTblInspectionRange, _indicesTblInspectionRange);
        final TableInfo _existingTblInspectionRange = TableInfo.read(db, "tbl_InspectionRange");
        if (!_infoTblInspectionRange.equals(_existingTblInspectionRange)) {
            return new RoomOpenHelper.ValidationResult(false, "tbl_InspectionRange(tbl_InspectionRanges).\n"
                    + " Expected:\n" + _infoTblInspectionRange + "\n"
                    + " Found:\n" + _existingTblInspectionRange);
        }

        // Seventeen columns. notNull is true only for id and the four TEXT coordinate columns,
        // which matches the NOT NULL marks in the CREATE statement. Every other column may hold
        // null.
        final HashMap<String, TableInfo.Column> _columnsTblInspectionLine = new HashMap<String, TableInfo.Column>(17);
        _columnsTblInspectionLine.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblInspectionLine.put("user_Id", new TableInfo.Column("user_Id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblInspectionLine.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblInspectionLine.put("StartInspectionPointId", new TableInfo.Column("StartInspectionPointId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblInspectionLine.put("StartInspectionPointTitle", new TableInfo.Column("StartInspectionPointTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblInspectionLine.put("EndInspectionPointId", new TableInfo.Column("EndInspectionPointId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblInspectionLine.put("EndInspectionPointTitle", new TableInfo.Column("EndInspectionPointTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblInspectionLine.put("inspectionGroupId", new TableInfo.Column("inspectionGroupId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblInspectionLine.put("inspectionGroupTitle", new TableInfo.Column("inspectionGroupTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblInspectionLine.put("StartInspectionPointLatitude", new TableInfo.Column("StartInspectionPointLatitude", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblInspectionLine.put("StartInspectionPointLongitude", new TableInfo.Column("StartInspectionPointLongitude", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblInspectionLine.put("EndInspectionPointLatitude", new TableInfo.Column("EndInspectionPointLatitude", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblInspectionLine.put("EndInspectionPointLongitude", new TableInfo.Column("EndInspectionPointLongitude", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblInspectionLine.put("organizationId", new TableInfo.Column("organizationId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblInspectionLine.put("organizationTitle", new TableInfo.Column("organizationTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblInspectionLine.put("createdOn", new TableInfo.Column("createdOn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblInspectionLine.put("modifiedOn", new TableInfo.Column("modifiedOn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblInspectionLine = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblInspectionLine = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblInspectionLine = new TableInfo("tbl_InspectionLine", _columnsTblInspectionLine, _foreignKeysTblInspectionLine, _indicesTblInspectionLine);
        final TableInfo _existingTblInspectionLine = TableInfo.read(db, "tbl_InspectionLine");
        if (!_infoTblInspectionLine.equals(_existingTblInspectionLine)) {
            return new RoomOpenHelper.ValidationResult(false, "tbl_InspectionLine(InspectionLineEntity).\n"
                    + " Expected:\n" + _infoTblInspectionLine + "\n"
                    + " Found:\n" + _existingTblInspectionLine);
        }

        // itemId is key position 1 and NOT NULL. AUTOINCREMENT itself is not listed among these
        // column properties. lineId is the other required column; the remaining ten accept null.
        final HashMap<String, TableInfo.Column> _columnsTblInspectionLineItem = new HashMap<String, TableInfo.Column>(12);
        _columnsTblInspectionLineItem.put("itemId", new TableInfo.Column("itemId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblInspectionLineItem.put("lineId", new TableInfo.Column("lineId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblInspectionLineItem.put("inspectionPointId", new TableInfo.Column("inspectionPointId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblInspectionLineItem.put("inspectionPointTitle", new TableInfo.Column("inspectionPointTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblInspectionLineItem.put("inspectionPointLatitude", new TableInfo.Column("inspectionPointLatitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblInspectionLineItem.put("inspectionPointLongitude", new TableInfo.Column("inspectionPointLongitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblInspectionLineItem.put("inspectionPointQrCodeSerial", new TableInfo.Column("inspectionPointQrCodeSerial", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblInspectionLineItem.put("inspectionPointNfcSerial", new TableInfo.Column("inspectionPointNfcSerial", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblInspectionLineItem.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblInspectionLineItem.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblInspectionLineItem.put("inspectionLineItemType", new TableInfo.Column("inspectionLineItemType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The name order appears here without quotes because it is only a map key and a column
        // name, not SQL text.
        _columnsTblInspectionLineItem.put("order", new TableInfo.Column("order", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblInspectionLineItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblInspectionLineItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblInspectionLineItem = new TableInfo("tbl_InspectionLineItem", _columnsTblInspectionLineItem, _foreignKeysTblInspectionLineItem, _indicesTblInspectionLineItem);
        final TableInfo _existingTblInspectionLineItem = TableInfo.read(db, "tbl_InspectionLineItem");
        if (!_infoTblInspectionLineItem.equals(_existingTblInspectionLineItem)) {
            return new RoomOpenHelper.ValidationResult(false, "tbl_InspectionLineItem(InspectionLineItemEntity).\n"
                    + " Expected:\n" + _infoTblInspectionLineItem + "\n"
                    + " Found:\n" + _existingTblInspectionLineItem);
        }

        // Eleven columns, where only the Id key rejects null. This includes the four coordinate
        // columns, which must stay nullable here to match the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsTblStartedInspectionLine = new HashMap<String, TableInfo.Column>(11);
        _columnsTblStartedInspectionLine.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblStartedInspectionLine.put("InspectionLineId", new TableInfo.Column("InspectionLineId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblStartedInspectionLine.put("InspectionLineTitle", new TableInfo.Column("InspectionLineTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblStartedInspectionLine.put("InspectionDateStart", new TableInfo.Column("InspectionDateStart", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblStartedInspectionLine.put("StartInspectionPointTitle", new TableInfo.Column("StartInspectionPointTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblStartedInspectionLine.put("EndInspectionPointTitle", new TableInfo.Column("EndInspectionPointTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblStartedInspectionLine.put("StartInspectionPointLatitude", new TableInfo.Column("StartInspectionPointLatitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblStartedInspectionLine.put("StartInspectionPointLongitude", new TableInfo.Column("StartInspectionPointLongitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblStartedInspectionLine.put("EndInspectionPointLatitude", new TableInfo.Column("EndInspectionPointLatitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblStartedInspectionLine.put("EndInspectionPointLongitude", new TableInfo.Column("EndInspectionPointLongitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblStartedInspectionLine.put("user_Id", new TableInfo.Column("user_Id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblStartedInspectionLine = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblStartedInspectionLine = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblStartedInspectionLine = new TableInfo("tbl_StartedInspectionLine", _columnsTblStartedInspectionLine, _foreignKeysTblStartedInspectionLine, _indicesTblStartedInspectionLine);
        final TableInfo _existingTblStartedInspectionLine = TableInfo.read(db, "tbl_StartedInspectionLine");
        if (!_infoTblStartedInspectionLine.equals(_existingTblStartedInspectionLine)) {
            return new RoomOpenHelper.ValidationResult(false, "tbl_StartedInspectionLine(StartedInspectionLineEntity).\n"
                    + " Expected:\n" + _infoTblStartedInspectionLine + "\n"
                    + " Found:\n" + _existingTblStartedInspectionLine);
        }

        // Five columns, with Id as the key. IsOfflineSync is a nullable INTEGER column, matching
        // its CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsTblStopStartedInspectionLine = new HashMap<String, TableInfo.Column>(5);
        _columnsTblStopStartedInspectionLine.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblStopStartedInspectionLine.put("InspectionLineId", new TableInfo.Column("InspectionLineId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblStopStartedInspectionLine.put("IsOfflineSync", new TableInfo.Column("IsOfflineSync", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblStopStartedInspectionLine.put("InspectionDate", new TableInfo.Column("InspectionDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblStopStartedInspectionLine.put("user_Id", new TableInfo.Column("user_Id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblStopStartedInspectionLine = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblStopStartedInspectionLine = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblStopStartedInspectionLine = new TableInfo("tbl_StopStartedInspectionLine", _columnsTblStopStartedInspectionLine, _foreignKeysTblStopStartedInspectionLine, _indicesTblStopStartedInspectionLine);
        final TableInfo _existingTblStopStartedInspectionLine = TableInfo.read(db, "tbl_StopStartedInspectionLine");
        if (!_infoTblStopStartedInspectionLine.equals(_existingTblStopStartedInspectionLine)) {
            return new RoomOpenHelper.ValidationResult(false, "tbl_StopStartedInspectionLine(StopsOfStartedLineEntity).\n"
                    + " Expected:\n" + _infoTblStopStartedInspectionLine + "\n"
                    + " Found:\n" + _existingTblStopStartedInspectionLine);
        }
        // All eleven tables matched, so the result carries no message and Room continues opening
        // the file.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
