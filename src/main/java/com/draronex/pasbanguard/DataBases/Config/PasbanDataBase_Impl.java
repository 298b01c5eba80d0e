/*
 * Concrete Room database behind PasbanDataBase. It builds the SQLite open helper around a
 * SchemaMigrator callback, names the eleven tables whose writes are tracked, can empty all of them
 * at once, and hands out one shared instance of each DAO. getCallbacks and onDatabaseOpened expose
 * the builder's callbacks and the open step to code outside this class. The three DAO getters all
 * lock on this object, and each DAO is built with this database as its argument.
 */
package com.draronex.pasbanguard.DataBases.Config;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.Checks;
import unnamed.DatabaseHolder;
import androidx.room.DatabaseConfiguration;
import unnamed.LineItemLoader;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import unnamed.SchemaMigrator;
import unnamed.TableConverters;
import androidx.sqlite.db.SupportSQLiteDatabase;
import unnamed.TertiaryDao;
import unnamed.TertiaryDaoImpl;

public final class PasbanDataBase_Impl extends PasbanDataBase {
    /**
     * Each DAO field stays null until its getter first runs. The fields are volatile so that a
     * thread reading one outside the lock sees a fully built object.
     */
    public volatile TertiaryDaoImpl _tertiaryDao;
    public volatile LineItemLoader _primaryDao;
    public volatile TableConverters _secondaryDao;

    @Override // unnamed.RoomDatabase
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration openConfig) {
        // SchemaMigrator gets this database and two fixed integers. RoomOpenHelper then wraps it
        // and becomes the callback of the configuration built below.
        SchemaMigrator schemaMigrator = new SchemaMigrator(this, 75, 1);
        RoomOpenHelper roomOpenCallback = new RoomOpenHelper(openConfig, schemaMigrator, "b6c5cfbad5b1c06dfe0e80a8935a09b8", "a4b1134b5322718997b565516196b0aa");
        Context context = openConfig.context;
        Checks.checkNotNullParameter(context, "context");
        // The helper comes from the factory held in openConfig, so both the SQLite implementation
        // and the database name come from the builder.
        return openConfig.sqliteOpenHelperFactory.create(new SupportSQLiteOpenHelper.Configuration(context, openConfig.name, roomOpenCallback, false, false));
    }

    @Override // unnamed.RoomDatabase
    public final InvalidationTracker createInvalidationTracker() {
        // Both maps start empty, so nothing is attached to the eleven table names. Keep the names
        // in step with clearAllTables and the entity tables; a table left out here will not notify
        // its observers of writes.
        HashMap map = new HashMap(0);
        HashMap map2 = new HashMap(0);
        return new InvalidationTracker(this, map, map2, "tbl_station", "tbl_message", "tbl_EmergencyPhoneNumbers", "tbl_routine", "tbl_tracking", "tbl_inspection", "tbl_InspectionRange", "tbl_InspectionLine", "tbl_InspectionLineItem", "tbl_StartedInspectionLine", "tbl_StopStartedInspectionLine");
    }

    @Override
    public final void clearAllTables() {
        // Room throws here when called on the main thread unless main-thread queries were allowed,
        // because deleting every row and vacuuming can block for a long time.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All eleven deletes share one transaction. If any statement throws,
            // setTransactionSuccessful is never reached and endTransaction in the finally block
            // rolls every delete back.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `tbl_station`");
            _db.execSQL("DELETE FROM `tbl_message`");
            _db.execSQL("DELETE FROM `tbl_EmergencyPhoneNumbers`");
            _db.execSQL("DELETE FROM `tbl_routine`");
            _db.execSQL("DELETE FROM `tbl_tracking`");
            _db.execSQL("DELETE FROM `tbl_inspection`");
            _db.execSQL("DELETE FROM `tbl_InspectionRange`");
            _db.execSQL("DELETE FROM `tbl_InspectionLine`");
            _db.execSQL("DELETE FROM `tbl_InspectionLineItem`");
            _db.execSQL("DELETE FROM `tbl_StartedInspectionLine`");
            _db.execSQL("DELETE FROM `tbl_StopStartedInspectionLine`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The checkpoint and VACUUM run after endTransaction whether or not the deletes
            // succeeded. FULL copies the write-ahead log back into the main database file first.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it is skipped while a caller's outer
            // transaction is still open.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    /**
     * The builder's callbacks, for SchemaMigrator, which is not a RoomDatabase and so cannot read
     * the protected field itself.
     */
    public final List<? extends RoomDatabase.Callback> getCallbacks() {
        return mCallbacks;
    }

    /**
     * Keeps the opened database and starts invalidation tracking on it; SchemaMigrator.onOpen calls
     * this, as a generated delegate does from inside the database class.
     */
    public final void onDatabaseOpened(SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
    }

    @Override // unnamed.RoomDatabase
    public final List getAutoMigrations(Map linkedHashMap) {
        // No auto-migrations are declared. A new empty list is returned on every call, whatever
        // map is passed in.
        return new ArrayList();
    }

    @Override // unnamed.RoomDatabase
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override // unnamed.RoomDatabase
    public final Map getRequiredTypeConverters() {
        // Each of the three DAO types maps to an empty list, so none of them asks the builder for
        // a type converter.
        HashMap map = new HashMap();
        map.put(DatabaseHolder.class, Collections.emptyList());
        map.put(LineItemLoader.class, Collections.emptyList());
        map.put(TertiaryDao.class, Collections.emptyList());
        return map;
    }

    @Override // com.draronex.pasbanguard.DataBases.Config.PasbanDataBase
    public final DatabaseHolder getSecondaryDao() {
        TableConverters tableConverters;
        // This is the lock-free fast path: once a DAO is published, the volatile read returns it
        // without synchronizing.
        if (this._secondaryDao != null) {
            return this._secondaryDao;
        }
        synchronized (this) {
            // The field is checked again under the lock because another thread may have built the
            // DAO between the first check and entering synchronized. This keeps it to one
            // TableConverters per database, and it is returned as a DatabaseHolder.
            if (this._secondaryDao == null) {
                this._secondaryDao = new TableConverters(this);
            }
            tableConverters = this._secondaryDao;
        }
        return tableConverters;
    }

    @Override // com.draronex.pasbanguard.DataBases.Config.PasbanDataBase
    public final TertiaryDao getTertiaryDao() {
        TertiaryDaoImpl tertiaryDaoImpl;
        // This uses the same double-checked pattern and the same lock as getSecondaryDao, so at
        // most one TertiaryDaoImpl is built per database.
        if (this._tertiaryDao != null) {
            return this._tertiaryDao;
        }
        synchronized (this) {
            if (this._tertiaryDao == null) {
                this._tertiaryDao = new TertiaryDaoImpl(this);
            }
            tertiaryDaoImpl = this._tertiaryDao;
        }
        return tertiaryDaoImpl;
    }

    @Override // com.draronex.pasbanguard.DataBases.Config.PasbanDataBase
    public final LineItemLoader getPrimaryDao() {
        LineItemLoader lineItemLoader;
        // This uses the same double-checked pattern on the same monitor, so all callers share a
        // single LineItemLoader.
        if (this._primaryDao != null) {
            return this._primaryDao;
        }
        synchronized (this) {
            if (this._primaryDao == null) {
                this._primaryDao = new LineItemLoader(this);
            }
            lineItemLoader = this._primaryDao;
        }
        return lineItemLoader;
    }
}
