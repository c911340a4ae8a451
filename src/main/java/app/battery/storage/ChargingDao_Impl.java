package app.battery.storage;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

/**
 * The dao that AppDatabase.getDao returns: the database and one insert adapter per table. The
 * queries that use them are the static methods of ChargingDao.
 */
public final class ChargingDao_Impl {
    public final RoomDatabase roomDatabase;
    public final EntityInsertionAdapter batteryDataAdapter;
    public final EntityInsertionAdapter animationAdapter;

    public ChargingDao_Impl(RoomDatabase roomDatabase) {
        this.roomDatabase = roomDatabase;
        // entityType 0 writes BatteryData rows, 1 DataConfigChargingAnimation rows
        this.batteryDataAdapter = new ChargingInsertAdapter(this, roomDatabase, 0);
        this.animationAdapter = new ChargingInsertAdapter(this, roomDatabase, 1);
    }
}
