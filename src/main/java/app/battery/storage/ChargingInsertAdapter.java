/*
 * Performs the INSERT OR REPLACE writes for both settings tables through one
 * EntityInsertionAdapter subclass chosen by entityType. Room takes the SQL from createQuery() and
 * calls bind() for each entity passed to insert(). The entity must therefore match the type the
 * adapter was built for, or the cast in bind() fails with ClassCastException. Booleans are written
 * as 1 or 0 and nullable strings as SQL NULL, matching how ChargingDao reads them back; the
 * animation entity's object fields are stored as Gson JSON text.
 */
package app.battery.storage;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.model.BatteryData;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.model.DataConfigChargingAnimation;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

/**
 * Binds one entity to the statement returned by createQuery(); entityType picks both the SQL and the binding
 * branch, so the two switches must stay in step.
 */
public final class ChargingInsertAdapter extends EntityInsertionAdapter {
    // 0 writes BatteryData rows, any other value DataConfigChargingAnimation rows
    public final int entityType;
    public final ChargingDao_Impl dao;

    /**
     * super(roomDatabase) ties the adapter to this database. entityType is fixed here, so one
     * instance only ever writes one table.
     */
    public ChargingInsertAdapter(ChargingDao_Impl dao, RoomDatabase roomDatabase, int entityType) {
        super(roomDatabase);
        this.entityType = entityType;
        this.dao = dao;
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        // Parameter numbers are 1-based and follow the column list in createQuery(): 20 for BatteryData, 9
        // for DataConfigChargingAnimation. A new column has to be added in both places at the same
        // position.
        switch (this.entityType) {
            case 0: {
                BatteryData data = (BatteryData) entity;
                // Each nullable string is tested first because bindString rejects null; bindNull
                // stores SQL NULL, which ChargingDao turns back into null through isNull.
                if (data.getAnimationPath() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, data.getAnimationPath());
                }
                statement.bindLong(2, data.getAnimationChargingStatus() ? 1L : 0L);
                statement.bindLong(3, data.getTimeDisplayCharging());
                statement.bindLong(4, data.getMethodCloseCharging());
                statement.bindLong(5, data.getFullBatteryStatus() ? 1L : 0L);
                statement.bindLong(6, data.getFullBatteryAlarmAt());
                statement.bindLong(7, data.getLowBatteryStatus() ? 1L : 0L);
                statement.bindLong(8, data.getLowBatteryAlarmAt());
                statement.bindLong(9, data.getTemperatureBatterStatus() ? 1L : 0L);
                statement.bindLong(10, data.getTemperatureBatterSUnit());
                statement.bindLong(11, data.getTemperatureBatterSAlarmAt());
                if (data.getBatteryRingtone() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, data.getBatteryRingtone());
                }
                if (data.getBatteryRingToneAssetName() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, data.getBatteryRingToneAssetName());
                }
                if (data.getBatteryRingtonePath() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, data.getBatteryRingtonePath());
                }
                statement.bindLong(15, data.getBatteryVolume());
                statement.bindLong(16, data.getBatteryIsVibration() ? 1L : 0L);
                statement.bindLong(17, data.getFlashBatteryStatus() ? 1L : 0L);
                if (data.getFlashBatteryType() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, data.getFlashBatteryType());
                }
                statement.bindLong(19, data.getFlashBatterySpeed());
                // The id lands on parameter 20, which createQuery wraps in nullif(?, 0).
                statement.bindLong(20, data.getId());
                return;
            }
            default: {
                DataConfigChargingAnimation animation = (DataConfigChargingAnimation) entity;
                // Gson writes each object as JSON text, and a null object becomes the text null
                // rather than SQL NULL, so these three columns never receive NULL from this path.
                statement.bindString(1, new Gson().toJson(animation.getCharging()));
                statement.bindString(2, new Gson().toJson(animation.getFontType()));
                statement.bindString(3, new Gson().toJson(animation.getTextColor()));
                statement.bindLong(4, animation.getTextSizePercent());
                statement.bindLong(5, animation.getPositionPercent());
                statement.bindLong(6, animation.getTimeDuration());
                if (animation.getClosingMethod() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, animation.getClosingMethod());
                }
                statement.bindLong(8, animation.isChargingVibration() ? 1L : 0L);
                statement.bindLong(9, animation.getId());
                return;
            }
        }
    }

    @Override
    public final String createQuery() {
        switch (this.entityType) {
            case 0:
                // nullif(?, 0) turns an id of 0 into NULL, so a new object still carrying id 0 is
                // not written with a literal 0. A nonzero id is written as given, and under OR
                // REPLACE any row that conflicts on it is replaced; for example, id 3 overwrites
                // the existing row with key 3.
                return "INSERT OR REPLACE INTO `BatteryData` (`animationPath`,`animationChargingStatus`,`timeDisplayCharging`,`methodCloseCharging`,`fullBatteryStatus`,`fullBatteryAlarmAt`,`lowBatteryStatus`,`lowBatteryAlarmAt`,`temperatureBatterStatus`,`temperatureBatterSUnit`,`temperatureBatterSAlarmAt`,`batteryRingtone`,`batteryRingToneAssetName`,`batteryRingtonePath`,`batteryVolume`,`batteryIsVibration`,`flashBatteryStatus`,`flashBatteryType`,`flashBatterySpeed`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
            default:
                return "INSERT OR REPLACE INTO `DataConfigChargingAnimation` (`charging`,`fontType`,`textColor`,`textSizePercent`,`positionPercent`,`timeDuration`,`closingMethod`,`isChargingVibration`,`id`) VALUES (?,?,?,?,?,?,?,?,nullif(?, 0))";
        }
    }
}
