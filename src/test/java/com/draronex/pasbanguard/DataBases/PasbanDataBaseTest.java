/*
 * Opens the app's Room database under Robolectric and writes one station through the secondary
 * DAO. It then reads the station back field by field and validates the open file's schema against
 * what the database class expects.
 */
package com.draronex.pasbanguard.DataBases;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;
import com.draronex.pasbanguard.DataBases.Config.PasbanDataBase;
import com.draronex.pasbanguard.DataBases.Config.PasbanDataBase_Impl;
import com.draronex.pasbanguard.DataBases.Data.tbl_station;
import java.util.UUID;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import unnamed.InsertInspectionAction;
import unnamed.QueryTask;
import unnamed.RoomSQL;
import unnamed.SchemaMigrator;
import unnamed.TableConverters;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PasbanDataBaseTest {
    private PasbanDataBase database;

    @Before
    public void openDatabase() {
        // The Robolectric application's context, the same kind of context the app hands Room.
        Context context = ApplicationProvider.getApplicationContext();
        // Built as DependencyProvider builds it; main-thread queries only so the test can run the
        // DAO callables directly.
        database = Room.databaseBuilder(context, PasbanDataBase.class, "pasbanguard_database")
                .fallbackToDestructiveMigration()
                .allowMainThreadQueries()
                .build();
    }

    @After
    public void closeDatabase() {
        // Closes the database after each test, so every test uses the one that openDatabase built
        // for it.
        database.close();
    }

    @Test
    public void storesAStationAndReadsItBack() {
        TableConverters dao = (TableConverters) database.getSecondaryDao();
        // A random UUID id, so the row read back can be matched to this insert by its id.
        tbl_station station = new tbl_station(UUID.randomUUID(), "guard-7", new byte[] {1, 2, 3}, "NFC-0042", "QR-0042");

        // Runs the insert callable directly on the test thread, which allowMainThreadQueries
        // permits. The query that follows takes no arguments, and its result is cast to a single
        // tbl_station.
        new InsertInspectionAction(5, dao, station).call();
        tbl_station stored = (tbl_station) new QueryTask(dao, RoomSQL.acquire(0, "SELECT * FROM TBL_STATION"), 0).call();

        // The UUID compared through the getters shows the id survived the write and the read.
        assertEquals(station.getId(), stored.getId());
        assertEquals("guard-7", stored.getUser_Id());
        // assertArrayEquals compares the bytes themselves; assertEquals on two Java arrays would
        // compare identity and fail.
        assertArrayEquals(new byte[] {1, 2, 3}, stored.getStation());
        assertEquals("NFC-0042", stored.getNfcSerial());
        assertEquals("QR-0042", stored.getQrCodeSerial());
        // The tables the file holds are the ones the schema expects.
        assertTrue(new SchemaMigrator((PasbanDataBase_Impl) database, 75, 1)
                .onValidateSchema(database.getOpenHelper().getWritableDatabase()).isValid);
    }
}
