/*
 * Sends the two DataFontType choices of the charging look through a Parcel, writing each in turn
 * and reading them back in the same order.
 */
package com.minonor.batteryfullalarm.batterycharger.sound.notification.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The fonts of the charging look: fontDate for the clock and date, fontBattery for the percent.
 */
data class FontType(
    val fontDate: DataFontType,
    val fontBattery: DataFontType
) : Parcelable {
    /**
     * Reads follow the order of writeToParcel, fontDate first and then fontBattery; swapping
     * either side swaps the fonts on arrival.
     */
    constructor(parcel: Parcel) : this(
        DataFontType.CREATOR.createFromParcel(parcel),
        DataFontType.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Written directly rather than through writeParcelable, so no class name or null flag is
        // stored; both values must be non-null.
        fontDate.writeToParcel(parcel, flags)
        fontBattery.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        // 0 means the contents hold no file descriptors.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FontType> {
        override fun createFromParcel(parcel: Parcel): FontType {
            return FontType(parcel)
        }

        override fun newArray(size: Int): Array<FontType?> {
            return arrayOfNulls(size)
        }
    }
}
