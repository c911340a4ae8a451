/*
 * Reads and writes the two settings tables, BatteryData and DataConfigChargingAnimation, through
 * the Room database held in AppDatabaseHolder. Every public method first calls loadDao() and then
 * works on the DAO's RoomDatabase directly. The readers run SELECT * queries, map only the first
 * row by column name, and close the cursor and release the pooled query in finally. The writers
 * wrap a single adapter insert in a transaction. The animation reader falls back to a built-in
 * default object when its table is empty.
 */
package app.battery.storage;

import android.database.Cursor;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.api.local.AppDatabase;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.model.BatteryData;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.model.CategoryAnimation;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.model.DataColor;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.model.DataConfigChargingAnimation;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.model.DataFontType;
import com.minonor.batteryfullalarm.batterycharger.sound.notification.model.FontType;

import converter.CategoryAnimationToken;
import converter.DataColorToken;
import converter.FontTypeToken;

import database.AppDatabaseHolder;

import java.lang.reflect.Type;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

public final class ChargingDao {
    /**
     * Returns the DAO from the process-wide holder. A missing instance becomes a bare Exception;
     * that exception, or anything getDao() throws, is rethrown undeclared, so callers can receive
     * it although no checked exception is listed.
     */
    public static ChargingDao_Impl loadDao() {
        try {
            AppDatabase appDatabase = AppDatabaseHolder.instance;
            if (appDatabase != null) {
                return appDatabase.getDao();
            }
            throw new Exception();
        } catch (Exception exception) {
            // the checked exception leaves undeclared, as Kotlin throws it
            throw sneakyThrow(exception);
        }
    }

    /**
     * Maps the first row of BatteryData to an object and returns null when the table is empty;
     * extra rows are ignored. Each flag column reads as true for any nonzero value, so a stored 2
     * gives true.
     */
    public static BatteryData getBatteryData() {
        ChargingDao_Impl dao = loadDao();
        // The query has no parameters, hence 0 bindings; the pooled object goes back through
        // release() in finally.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM BatteryData", 0);
        RoomDatabase roomDatabase = dao.roomDatabase;
        // Room throws here if this blocking query is issued inside a suspending transaction; the
        // check runs before any cursor is opened.
        roomDatabase.assertNotSuspendingTransaction();
        // Declared before the try and set only when the stored flag is nonzero, so it stays false
        // otherwise; flashBatteryType likewise stays null for a NULL column.
        boolean flashBatteryStatus = false;
        Cursor cursor = DBUtil.query(roomDatabase, query, false);
        try {
            // Positions are looked up by name, so the mapping holds whatever column order SELECT *
            // returns. getColumnIndexOrThrow throws IllegalArgumentException if a column is
            // missing, for example after a schema change.
            int animationPathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "animationPath");
            int animationChargingStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "animationChargingStatus");
            int timeDisplayChargingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timeDisplayCharging");
            int methodCloseChargingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "methodCloseCharging");
            int fullBatteryStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fullBatteryStatus");
            int fullBatteryAlarmAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fullBatteryAlarmAt");
            int lowBatteryStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lowBatteryStatus");
            int lowBatteryAlarmAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lowBatteryAlarmAt");
            int temperatureStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "temperatureBatterStatus");
            int temperatureUnitIndex = CursorUtil.getColumnIndexOrThrow(cursor, "temperatureBatterSUnit");
            int temperatureAlarmAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "temperatureBatterSAlarmAt");
            int ringtoneIndex = CursorUtil.getColumnIndexOrThrow(cursor, "batteryRingtone");
            int ringtoneAssetNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "batteryRingToneAssetName");
            int ringtonePathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "batteryRingtonePath");
            int volumeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "batteryVolume");
            int vibrationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "batteryIsVibration");
            int flashStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "flashBatteryStatus");
            int flashTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "flashBatteryType");
            int flashSpeedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "flashBatterySpeed");
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            BatteryData batteryData = null;
            String flashBatteryType = null;
            if (cursor.moveToFirst()) {
                String animationPath = cursor.isNull(animationPathIndex) ? null : cursor.getString(animationPathIndex);
                boolean animationChargingStatus = cursor.getInt(animationChargingStatusIndex) != 0;
                int timeDisplayCharging = cursor.getInt(timeDisplayChargingIndex);
                int methodCloseCharging = cursor.getInt(methodCloseChargingIndex);
                boolean fullBatteryStatus = cursor.getInt(fullBatteryStatusIndex) != 0;
                int fullBatteryAlarmAt = cursor.getInt(fullBatteryAlarmAtIndex);
                boolean lowBatteryStatus = cursor.getInt(lowBatteryStatusIndex) != 0;
                int lowBatteryAlarmAt = cursor.getInt(lowBatteryAlarmAtIndex);
                boolean temperatureStatus = cursor.getInt(temperatureStatusIndex) != 0;
                int temperatureUnit = cursor.getInt(temperatureUnitIndex);
                int temperatureAlarmAt = cursor.getInt(temperatureAlarmAtIndex);
                String ringtone = cursor.isNull(ringtoneIndex) ? null : cursor.getString(ringtoneIndex);
                String ringtoneAssetName = cursor.isNull(ringtoneAssetNameIndex) ? null : cursor.getString(ringtoneAssetNameIndex);
                String ringtonePath = cursor.isNull(ringtonePathIndex) ? null : cursor.getString(ringtonePathIndex);
                int volume = cursor.getInt(volumeIndex);
                boolean vibration = cursor.getInt(vibrationIndex) != 0;
                if (cursor.getInt(flashStatusIndex) != 0) {
                    flashBatteryStatus = true;
                }
                if (!cursor.isNull(flashTypeIndex)) {
                    flashBatteryType = cursor.getString(flashTypeIndex);
                }
                // Arguments follow the same order as the BatteryData column list in
                // ChargingInsertAdapter, which keeps reading and writing symmetric.
                batteryData = new BatteryData(animationPath, animationChargingStatus, timeDisplayCharging, methodCloseCharging, fullBatteryStatus, fullBatteryAlarmAt, lowBatteryStatus, lowBatteryAlarmAt, temperatureStatus, temperatureUnit, temperatureAlarmAt, ringtone, ringtoneAssetName, ringtonePath, volume, vibration, flashBatteryStatus, flashBatteryType, cursor.getInt(flashSpeedIndex), cursor.getInt(idIndex));
            }
            return batteryData;
        } finally {
            // Runs even when mapping throws, so the cursor is closed and the query returns to
            // Room's pool.
            cursor.close();
            query.release();
        }
    }

    /**
     * Unlike getBatteryData, this always returns an object, because a missing row yields the
     * default built at the end. The charging, fontType and textColor columns hold JSON text. That
     * text is decoded with Gson into the type given by getType() of the converter TypeToken
     * subclasses.
     */
    public static DataConfigChargingAnimation getChargingAnimation() {
        ChargingDao_Impl dao = loadDao();
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM DataConfigChargingAnimation", 0);
        RoomDatabase roomDatabase = dao.roomDatabase;
        roomDatabase.assertNotSuspendingTransaction();
        DataConfigChargingAnimation dataConfigChargingAnimation = null;
        Cursor cursor = DBUtil.query(roomDatabase, query, false);
        try {
            int chargingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "charging");
            int fontTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fontType");
            int textColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "textColor");
            int textSizePercentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "textSizePercent");
            int positionPercentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "positionPercent");
            int timeDurationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timeDuration");
            int closingMethodIndex = CursorUtil.getColumnIndexOrThrow(cursor, "closingMethod");
            int chargingVibrationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isChargingVibration");
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            if (cursor.moveToFirst()) {
                // The stored text must be JSON that Gson can parse into the target type; otherwise
                // fromJson throws out of this method after finally has closed the cursor.
                String chargingJson = cursor.isNull(chargingIndex) ? null : cursor.getString(chargingIndex);
                TypeToken<?> chargingToken = new CategoryAnimationToken();
                Gson chargingGson = new Gson();
                Type chargingType = chargingToken.getType();
                CategoryAnimation charging = (CategoryAnimation) chargingGson.fromJson(chargingJson, TypeToken.get(chargingType));
                String fontTypeJson = cursor.isNull(fontTypeIndex) ? null : cursor.getString(fontTypeIndex);
                TypeToken<?> fontTypeToken = new FontTypeToken();
                Gson fontTypeGson = new Gson();
                Type fontTypeType = fontTypeToken.getType();
                FontType fontType = (FontType) fontTypeGson.fromJson(fontTypeJson, TypeToken.get(fontTypeType));
                String textColorJson = cursor.isNull(textColorIndex) ? null : cursor.getString(textColorIndex);
                TypeToken<?> textColorToken = new DataColorToken();
                Gson textColorGson = new Gson();
                Type textColorType = textColorToken.getType();
                DataColor textColor = (DataColor) textColorGson.fromJson(textColorJson, TypeToken.get(textColorType));
                int textSizePercent = cursor.getInt(textSizePercentIndex);
                int positionPercent = cursor.getInt(positionPercentIndex);
                int timeDuration = cursor.getInt(timeDurationIndex);
                String closingMethod = cursor.isNull(closingMethodIndex) ? null : cursor.getString(closingMethodIndex);
                boolean chargingVibration = cursor.getInt(chargingVibrationIndex) != 0;
                int id = cursor.getInt(idIndex);
                dataConfigChargingAnimation = new DataConfigChargingAnimation(charging, fontType, textColor, textSizePercent, positionPercent, timeDuration, closingMethod, chargingVibration, id);
            }
        } finally {
            cursor.close();
            query.release();
        }
        // Fallback for an empty table: a charging category with null fields, NUNITO for both font
        // slots, the same colour value in both places, text size and position 50, duration 5,
        // closing method "Single Tap", no vibration and id 0. The default is not stored; only a
        // later insertChargingAnimation call writes a row.
        return dataConfigChargingAnimation == null ? new DataConfigChargingAnimation(new CategoryAnimation(null, null, false), new FontType(new DataFontType("NUNITO", true, false), new DataFontType("NUNITO", true, false)), new DataColor(-1178772, -1178772), 50, 50, 5, "Single Tap", false, 0) : dataConfigChargingAnimation;
    }

    /**
     * Writes one BatteryData row through batteryDataAdapter. endTransaction sits in finally, so it follows beginTransaction
     * whether or not the insert throws; setTransactionSuccessful is reached only after the insert returns normally.
     */
    public static void insertBatteryData(BatteryData data) {
        ChargingDao_Impl dao = loadDao();
        RoomDatabase roomDatabase = dao.roomDatabase;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            dao.batteryDataAdapter.insert(data);
            dao.roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    /**
     * Same begin, commit and end shape as insertBatteryData, but through the DAO's
     * animationAdapter. If insert throws, setTransactionSuccessful is skipped and endTransaction
     * rolls the write back.
     */
    public static void insertChargingAnimation(DataConfigChargingAnimation animation) {
        ChargingDao_Impl dao = loadDao();
        RoomDatabase roomDatabase = dao.roomDatabase;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            dao.animationAdapter.insert(animation);
            dao.roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    /**
     * The cast to T is unchecked and erased, so the Throwable is thrown unchanged. At the call
     * site T is inferred as RuntimeException, which lets loadDao rethrow a checked Exception
     * without declaring it. The RuntimeException return type exists only so callers can write
     * throw sneakyThrow(...); the method never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
