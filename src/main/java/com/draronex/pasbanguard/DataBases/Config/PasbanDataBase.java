/*
 * Abstract Room database exposing three abstract DAO accessors; PasbanDataBase_Impl implements
 * each one and builds its DAO on first call.
 */
package com.draronex.pasbanguard.DataBases.Config;

import unnamed.DatabaseHolder;
import unnamed.LineItemLoader;
import androidx.room.RoomDatabase;
import unnamed.TertiaryDao;

public abstract class PasbanDataBase extends RoomDatabase {
    public abstract TertiaryDao getTertiaryDao();

    public abstract LineItemLoader getPrimaryDao();

    public abstract DatabaseHolder getSecondaryDao();
}
