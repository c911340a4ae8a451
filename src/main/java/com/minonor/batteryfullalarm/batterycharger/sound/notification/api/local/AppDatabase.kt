/*
 * Room database with one shared instance kept in the companion. BaseApplication.onCreate builds it
 * under the lock and registers databaseCallback, and getDao hands out the charging DAO.
 */
package com.minonor.batteryfullalarm.batterycharger.sound.notification.api.local

import com.facebook.login.LockHolder
import app.battery.storage.ChargingDao_Impl
import app.battery.storage.DatabaseCallback
import androidx.room.RoomDatabase

internal abstract class AppDatabase : RoomDatabase() {
    abstract fun getDao(): ChargingDao_Impl

    companion object {
        @JvmField
        var databaseInstance: AppDatabase? = null
        val lock = LockHolder(12, 0)
        val databaseCallback = DatabaseCallback()
    }
}
