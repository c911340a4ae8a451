package app.battery.storage;

import com.minonor.batteryfullalarm.batterycharger.sound.notification.api.local.AppDatabase;

import y1.v_2;

public final class DatabaseCallback extends v_2 {
    @Override // y1.v_2
    public final void a(d2.c_2 db) {
        // Throws NullPointerException while databaseInstance is unset; the returned dao is not
        // kept.
        AppDatabase database = AppDatabase.databaseInstance;
        database.getDao();
    }
}
