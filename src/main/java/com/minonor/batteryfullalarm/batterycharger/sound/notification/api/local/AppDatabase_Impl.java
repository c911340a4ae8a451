/*
 * Builds the SQLite open helper for the Room database and hands out its single DAO.
 * createOpenHelper wraps a RoomOpenHelper delegate whose callbacks Room invokes when a file is
 * created, migrated destructively or opened. The onOpen callback stores the connection in
 * mDatabase and wires the invalidation tracker, which watches the two tables named in
 * createInvalidationTracker. clearAllTables empties both tables in one transaction off the main
 * thread, and getDao builds one ChargingDao_Impl on first use and returns it to every caller.
 */
package com.minonor.batteryfullalarm.batterycharger.sound.notification.api.local;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.battery.storage.ChargingDao_Impl;

import java.util.HashMap;
import java.util.Set;

/**
 * The implementation Room.databaseBuilder looks up by name: schema version 1 with the BatteryData
 * and DataConfigChargingAnimation tables, whose columns are the ones ChargingDao reads and
 * ChargingInsertAdapter writes.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Volatile so the unlocked first read in getDao sees a fully built DAO published by another
     * thread.
     */
    private volatile ChargingDao_Impl _chargingDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 1 is the schema version; if a file records another version, RoomOpenHelper runs the
        // builder's migrations or, with destructive fallback, dropAllTables and then
        // createAllTables.
        final SupportSQLiteOpenHelper.Callback openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // id 0 is bound as NULL (nullif), so SQLite picks the next id for it.
                db.execSQL("CREATE TABLE IF NOT EXISTS `BatteryData` (`animationPath` TEXT, `animationChargingStatus` INTEGER NOT NULL, `timeDisplayCharging` INTEGER NOT NULL, `methodCloseCharging` INTEGER NOT NULL, `fullBatteryStatus` INTEGER NOT NULL, `fullBatteryAlarmAt` INTEGER NOT NULL, `lowBatteryStatus` INTEGER NOT NULL, `lowBatteryAlarmAt` INTEGER NOT NULL, `temperatureBatterStatus` INTEGER NOT NULL, `temperatureBatterSUnit` INTEGER NOT NULL, `temperatureBatterSAlarmAt` INTEGER NOT NULL, `batteryRingtone` TEXT, `batteryRingToneAssetName` TEXT, `batteryRingtonePath` TEXT, `batteryVolume` INTEGER NOT NULL, `batteryIsVibration` INTEGER NOT NULL, `flashBatteryStatus` INTEGER NOT NULL, `flashBatteryType` TEXT, `flashBatterySpeed` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                // charging, fontType and textColor hold Gson JSON.
                db.execSQL("CREATE TABLE IF NOT EXISTS `DataConfigChargingAnimation` (`charging` TEXT, `fontType` TEXT, `textColor` TEXT, `textSizePercent` INTEGER NOT NULL, `positionPercent` INTEGER NOT NULL, `timeDuration` INTEGER NOT NULL, `closingMethod` TEXT, `isChargingVibration` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                // The master table keeps the string inserted next; on each later open
                // RoomOpenHelper reads it back and compares it with the string passed to its
                // constructor, failing the open on a mismatch, so the CREATE statements and that
                // string must change together.
                db.execSQL(RoomMasterTable.CREATE_QUERY);
                db.execSQL(RoomMasterTable.createInsertQuery("ab4e0e65ff0bcd34a097b1a41285002d"));
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // The order of the two drops does not matter, because neither CREATE statement
                // declares a REFERENCES clause.
                db.execSQL("DROP TABLE IF EXISTS `BatteryData`");
                db.execSQL("DROP TABLE IF EXISTS `DataConfigChargingAnimation`");
                // mCallbacks holds the callbacks added on the builder and may be null when none
                // were added.
                if (mCallbacks != null) {
                    for (int i = 0, size = mCallbacks.size(); i < size; i++) {
                        mCallbacks.get(i).onDestructiveMigration(db);
                    }
                }
            }

            // Runs only for a newly created file, after createAllTables.
            @Override
            protected void onCreate(SupportSQLiteDatabase db) {
                if (mCallbacks != null) {
                    for (int i = 0, size = mCallbacks.size(); i < size; i++) {
                        mCallbacks.get(i).onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The connection is stored and the tracker set up before the user callbacks run,
                // so their onOpen already sees a working tracker.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (int i = 0, size = mCallbacks.size(); i < size; i++) {
                        mCallbacks.get(i).onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Clears FTS sync triggers before migrations run; with no FTS tables in this
                // schema, none are found.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }
        }, "ab4e0e65ff0bcd34a097b1a41285002d", "ab4e0e65ff0bcd34a097b1a41285002d");
        // configuration.name is the file name; a null name gives an in-memory database.
        final SupportSQLiteOpenHelper.Configuration sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(openCallback)
                .build();
        return configuration.sqliteOpenHelperFactory.create(sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // There are no FTS shadow tables and no views, so both maps are empty; writes to the two
        // listed tables are what notify observers.
        final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "BatteryData", "DataConfigChargingAnimation");
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread unless the builder allowed main-thread queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // Both deletes commit together or not at all.
            super.beginTransaction();
            db.execSQL("DELETE FROM `BatteryData`");
            db.execSQL("DELETE FROM `DataConfigChargingAnimation`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // A full checkpoint copies the WAL pages into the main file so that VACUUM can shrink
            // it.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped while a caller's outer
            // transaction is still open.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public ChargingDao_Impl getDao() {
        // Fast path with no lock once the DAO exists.
        if (_chargingDao != null) {
            return _chargingDao;
        }
        synchronized (this) {
            // Checked again under the lock, so two threads that both saw null build only one DAO.
            if (_chargingDao == null) {
                _chargingDao = new ChargingDao_Impl(this);
            }
            return _chargingDao;
        }
    }
}
