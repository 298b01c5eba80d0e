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
import unnamed.DatabaseOpenHelper;
import unnamed.LineItemLoader;
import unnamed.OpenConfig;
import unnamed.OpenHelper;
import unnamed.RoomOpenCallback;
import unnamed.SchemaMigrator;
import unnamed.TableConverters;
import unnamed.TableTracker;
import unnamed.TertiaryDao;
import unnamed.TertiaryDaoImpl;

public final class PasbanDataBase_Impl extends PasbanDataBase {
    public volatile TertiaryDaoImpl _tertiaryDao;
    public volatile LineItemLoader _primaryDao;
    public volatile TableConverters _secondaryDao;

    @Override // unnamed.RoomDatabase
    public final OpenHelper createOpenHelper(OpenConfig openConfig) {
        // Schema version 75; the helper builds tables and runs migrations, so any entity change
        // must raise this number together with the identity hashes below.
        SchemaMigrator schemaMigrator = new SchemaMigrator(this, 75, 1);
        // The two hashes identify the schema; a mismatch with the stored identity makes opening
        // fail rather than silently using a stale layout.
        RoomOpenCallback roomOpenCallback = new RoomOpenCallback(openConfig, schemaMigrator, "b6c5cfbad5b1c06dfe0e80a8935a09b8", "a4b1134b5322718997b565516196b0aa");
        Context context = openConfig.context;
        // Fails fast with the parameter name when the config carries no context, before the
        // factory is asked to open anything.
        Checks.checkNotNullParameter(context, "context");
        return openConfig.factory.create(new DatabaseOpenHelper(context, openConfig.name, roomOpenCallback, false, false));
    }

    @Override // unnamed.RoomDatabase
    public final TableTracker createInvalidationTracker() {
        // Both maps are empty, so no shadow tables and no views are tracked; only the eleven named
        // tables trigger invalidation.
        HashMap map = new HashMap(0);
        HashMap map2 = new HashMap(0);
        // Any table added to the schema must also be listed here, or observers of queries on it
        // are never notified of changes.
        return new TableTracker(this, map, map2, "tbl_station", "tbl_message", "tbl_EmergencyPhoneNumbers", "tbl_routine", "tbl_tracking", "tbl_inspection", "tbl_InspectionRange", "tbl_InspectionLine", "tbl_InspectionLineItem", "tbl_StartedInspectionLine", "tbl_StopStartedInspectionLine");
    }

    @Override // unnamed.RoomDatabase
    public final List getAutoMigrations(LinkedHashMap linkedHashMap) {
        return new ArrayList();
    }

    @Override // unnamed.RoomDatabase
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override // unnamed.RoomDatabase
    public final Map getRequiredTypeConverters() {
        HashMap map = new HashMap();
        map.put(DatabaseHolder.class, Collections.emptyList());
        map.put(LineItemLoader.class, Collections.emptyList());
        map.put(TertiaryDao.class, Collections.emptyList());
        return map;
    }

    @Override // com.draronex.pasbanguard.DataBases.Config.PasbanDataBase
    public final DatabaseHolder getSecondaryDao() {
        TableConverters tableConverters;
        if (this._secondaryDao != null) {
            return this._secondaryDao;
        }
        synchronized (this) {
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
