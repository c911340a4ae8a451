package com.minonor.batteryfullalarm.batterycharger.sound.notification.api

import app.battery.storage.ChargingDao
import com.minonor.batteryfullalarm.batterycharger.sound.notification.model.BatteryData
import com.minonor.batteryfullalarm.batterycharger.sound.notification.model.CategoryAnimation
import com.minonor.batteryfullalarm.batterycharger.sound.notification.model.DataColor
import com.minonor.batteryfullalarm.batterycharger.sound.notification.model.DataFontType
import com.minonor.batteryfullalarm.batterycharger.sound.notification.model.FontType
import database.AppDatabaseHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The settings rows through the database that BaseApplication builds (the test runs on the main
 * thread, as the screens and the service do).
 */
@RunWith(RobolectricTestRunner::class)
class SettingsDatabaseTest {

    // The database outlives one test's application (it is held statically), so each test starts
    // from empty tables.
    @Before
    fun emptyTables() {
        AppDatabaseHolder.instance!!.clearAllTables()
    }

    @Test
    fun alarmSettingsAreStoredReadBackAndUpdated() {
        assertNull(ChargingDao.getBatteryData())

        val settings = BatteryData(fullBatteryAlarmAt = 90, lowBatteryStatus = false, batteryRingtone = "Ring Tone 3")
        ChargingDao.insertBatteryData(settings)
        assertEquals(settings, ChargingDao.getBatteryData())

        val changed = settings.copy(fullBatteryAlarmAt = 80, temperatureBatterSUnit = 1, flashBatteryType = "SOS")
        ChargingDao.insertBatteryData(changed)
        assertEquals(changed, ChargingDao.getBatteryData())
    }

    @Test
    fun chargingLookKeepsItsJsonFieldsAndOneRow() {
        // Nothing stored yet: the built-in look, with id 0.
        val default = ChargingDao.getChargingAnimation()
        assertEquals("Single Tap", default.closingMethod)
        assertEquals(0, default.id)

        // id 0 is stored under the next free id; the stored row then updates in place.
        ChargingDao.insertChargingAnimation(default)
        // (The id counter is not reset with the tables, so the id depends on the tests before.)
        val stored = ChargingDao.getChargingAnimation()
        assertNotEquals(0, stored.id)
        assertEquals(default.copy(id = stored.id), stored)

        val changed = stored.copy(
            charging = CategoryAnimation("animation/love/heart.json", "/files/heart.json", true),
            fontType = FontType(DataFontType("ROBOTO", true, true), DataFontType("NUNITO", false, false)),
            textColor = DataColor(-1, -16777216),
            textSizePercent = 70
        )
        ChargingDao.insertChargingAnimation(changed)
        assertEquals(changed, ChargingDao.getChargingAnimation())
    }
}
