/*
 * Holds one set of battery alarm settings (charging animation, full, low and temperature alarms,
 * ringtone, volume, vibration and flash) and lets it pass between Android components as a
 * Parcelable. writeToParcel writes the fields in a fixed order, and Creator.createFromParcel reads
 * them back in that same order, so both lists must change together. Booleans travel as ints, and
 * strings come back through a non-null assertion.
 */
package com.minonor.batteryfullalarm.batterycharger.sound.notification.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property has a default, so BatteryData() yields a full settings set; equals and hashCode,
 * generated for the data class, compare all properties, including id.
 */
data class BatteryData(
    var animationPath: String = "animation/animal1.json",
    var animationChargingStatus: Boolean = false,


    var timeDisplayCharging: Int = 15000,
    var methodCloseCharging: Int = 0,


    var fullBatteryStatus: Boolean = true,
    var fullBatteryAlarmAt: Int = 50,

    var lowBatteryStatus: Boolean = true,
    var lowBatteryAlarmAt: Int = 10,

    var temperatureBatterStatus: Boolean = true,
    var temperatureBatterSUnit: Int = 0,
    var temperatureBatterSAlarmAt: Int = 50,

    var batteryRingtone: String = "Ring Tone 1",
    var batteryRingToneAssetName: String = "ring_tone_1.mp3",
    var batteryRingtonePath: String = "file:///android_asset/sound/ring_tone_1.mp3",

    var batteryVolume: Int = 50,
    var batteryIsVibration: Boolean = false,

    var flashBatteryStatus: Boolean = true,
    var flashBatteryType: String = "",
    var flashBatterySpeed: Int = 50,



    val id: Int = 1,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BatteryData> = Creator()
    }

    class Creator : Parcelable.Creator<BatteryData> {
        /**
         * Arguments are positional and follow the write order exactly; a missing or reordered read
         * shifts every later value, and a null string read throws at its !!.
         */
        override fun createFromParcel(source: Parcel): BatteryData = BatteryData(
            source.readString()!!,//animationPath
            source.readInt() != 0,//animationChargingStatus
            source.readInt(),//timeDisplayCharging
            source.readInt(),//methodCloseCharging
            source.readInt() != 0,//fullBatteryStatus
            source.readInt(),//fullBatteryAlarmAt
            source.readInt() != 0,//lowBatteryStatus
            source.readInt(),//lowBatteryAlarmAt
            source.readInt() != 0,//temperatureBatterStatus
            source.readInt(),//temperatureBatterSUnit
            source.readInt(),//temperatureBatterSAlarmAt
            source.readString()!!,//batteryRingtone
            source.readString()!!,//batteryRingToneAssetName
            source.readString()!!,//batteryRingtonePath
            source.readInt(),//batteryVolume
            source.readInt() != 0,//batteryIsVibration
            source.readInt() != 0,//flashBatteryStatus
            source.readString()!!,//flashBatteryType
            source.readInt(),//flashBatterySpeed
            source.readInt() ,//id
        )

        override fun newArray(size: Int): Array<BatteryData?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0
    /**
     * The order here is the wire format that createFromParcel reads.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(animationPath)
        // A true flag is written as 1 and false as 0, and it reads back true for any nonzero
        // value.
        writeInt((if (animationChargingStatus) 1 else 0))
        writeInt(timeDisplayCharging)
        writeInt(methodCloseCharging)
        writeInt((if (fullBatteryStatus) 1 else 0))
        writeInt(fullBatteryAlarmAt)
        writeInt((if (lowBatteryStatus) 1 else 0))
        writeInt(lowBatteryAlarmAt)
        writeInt((if (temperatureBatterStatus) 1 else 0))
        writeInt(temperatureBatterSUnit)
        writeInt(temperatureBatterSAlarmAt)
        writeString(batteryRingtone)
        writeString(batteryRingToneAssetName)
        writeString(batteryRingtonePath)
        writeInt(batteryVolume)
        writeInt((if (batteryIsVibration) 1 else 0))
        writeInt((if (flashBatteryStatus) 1 else 0))
        writeString(flashBatteryType)
        writeInt(flashBatterySpeed)

        // The id is written last and read last.
        writeInt(id)

    }


}
