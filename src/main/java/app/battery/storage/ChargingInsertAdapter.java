package app.battery.storage;

import c2.i_2;

import com.google.gson.Gson;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.model.BatteryData;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.model.DataConfigChargingAnimation;

import y1.d_2;
import y1.w_2;

/**
 * Binds one entity to the statement returned by e(); entityType picks both the SQL and the binding
 * branch, so the two switches must stay in step.
 */
public final class ChargingInsertAdapter extends d_2 {
    // 0 writes BatteryData rows, any other value DataConfigChargingAnimation rows
    public final int entityType;
    public final ChargingDatabaseImpl database;

    public ChargingInsertAdapter(ChargingDatabaseImpl database, w_2 roomDatabase, int entityType) {
        super(roomDatabase);
        this.entityType = entityType;
        this.database = database;
    }

    @Override
    public final void h(i_2 statement, Object entity) {
        // Parameter numbers are 1-based and follow the column list in e(): 20 for BatteryData, 9
        // for DataConfigChargingAnimation. A new column has to be added in both places at the same
        // position.
        switch (this.entityType) {
            case 0: {
                BatteryData data = (BatteryData) entity;
                if (data.getAnimationPath() == null) {
                    statement.X(1);
                } else {
                    statement.o(1, data.getAnimationPath());
                }
                // Booleans are written as 1 or 0; getBatteryData reads any non-zero value back as
                // true.
                statement.u(2, data.getAnimationChargingStatus() ? 1L : 0L);
                statement.u(3, data.getTimeDisplayCharging());
                statement.u(4, data.getMethodCloseCharging());
                statement.u(5, data.getFullBatteryStatus() ? 1L : 0L);
                statement.u(6, data.getFullBatteryAlarmAt());
                statement.u(7, data.getLowBatteryStatus() ? 1L : 0L);
                statement.u(8, data.getLowBatteryAlarmAt());
                statement.u(9, data.getTemperatureBatterStatus() ? 1L : 0L);
                statement.u(10, data.getTemperatureBatterSUnit());
                statement.u(11, data.getTemperatureBatterSAlarmAt());
                if (data.getBatteryRingtone() == null) {
                    statement.X(12);
                } else {
                    statement.o(12, data.getBatteryRingtone());
                }
                if (data.getBatteryRingToneAssetName() == null) {
                    statement.X(13);
                } else {
                    statement.o(13, data.getBatteryRingToneAssetName());
                }
                if (data.getBatteryRingtonePath() == null) {
                    statement.X(14);
                } else {
                    statement.o(14, data.getBatteryRingtonePath());
                }
                statement.u(15, data.getBatteryVolume());
                statement.u(16, data.getBatteryIsVibration() ? 1L : 0L);
                statement.u(17, data.getFlashBatteryStatus() ? 1L : 0L);
                if (data.getFlashBatteryType() == null) {
                    statement.X(18);
                } else {
                    statement.o(18, data.getFlashBatteryType());
                }
                statement.u(19, data.getFlashBatterySpeed());
                // id is always the last parameter and passes through nullif(?, 0), so an id of 0
                // is stored as NULL.
                statement.u(20, data.getId());
                return;
            }
            default: {
                DataConfigChargingAnimation animation = (DataConfigChargingAnimation) entity;
                // The three nested objects are stored as JSON text and parsed back in
                // getChargingAnimation with matching type tokens. Gson writes a null object as the
                // text "null", which parses back to null.
                statement.o(1, new Gson().toJson(animation.getCharging()));
                statement.o(2, new Gson().toJson(animation.getFontType()));
                statement.o(3, new Gson().toJson(animation.getTextColor()));
                statement.u(4, animation.getTextSizePercent());
                statement.u(5, animation.getPositionPercent());
                statement.u(6, animation.getTimeDuration());
                if (animation.getClosingMethod() == null) {
                    statement.X(7);
                } else {
                    statement.o(7, animation.getClosingMethod());
                }
                statement.u(8, animation.isChargingVibration() ? 1L : 0L);
                statement.u(9, animation.getId());
                return;
            }
        }
    }

    @Override
    public final String e() {
        switch (this.entityType) {
            case 0:
                // INSERT OR REPLACE: a row that conflicts on a unique key replaces the stored one
                // instead of failing.
                return "INSERT OR REPLACE INTO `BatteryData` (`animationPath`,`animationChargingStatus`,`timeDisplayCharging`,`methodCloseCharging`,`fullBatteryStatus`,`fullBatteryAlarmAt`,`lowBatteryStatus`,`lowBatteryAlarmAt`,`temperatureBatterStatus`,`temperatureBatterSUnit`,`temperatureBatterSAlarmAt`,`batteryRingtone`,`batteryRingToneAssetName`,`batteryRingtonePath`,`batteryVolume`,`batteryIsVibration`,`flashBatteryStatus`,`flashBatteryType`,`flashBatterySpeed`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
            default:
                return "INSERT OR REPLACE INTO `DataConfigChargingAnimation` (`charging`,`fontType`,`textColor`,`textSizePercent`,`positionPercent`,`timeDuration`,`closingMethod`,`isChargingVibration`,`id`) VALUES (?,?,?,?,?,?,?,?,nullif(?, 0))";
        }
    }
}
