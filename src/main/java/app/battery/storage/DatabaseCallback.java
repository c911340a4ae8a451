/*
 * Room creation callback: when the database is first created, it fetches the DAO from the shared
 * AppDatabase instance and ignores the result.
 */
package app.battery.storage;

import com.minonor.batteryfullalarm.batterycharger.sound.notification.api.local.AppDatabase;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class DatabaseCallback extends RoomDatabase.Callback {
    @Override
    public final void onCreate(SupportSQLiteDatabase db) {
        AppDatabase database = AppDatabase.databaseInstance;
        database.getDao();
    }
}
