/*
 * Holds two colour ints, one for the time text and one for the percent text, and parcels them as
 * two ints in that order.
 */
package com.minonor.batteryfullalarm.batterycharger.sound.notification.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Both fields share the same default when they are omitted, but the Parcel constructor always
 * takes both values from the parcel.
 */
data class DataColor(
    val timeColor: Int = -1178772,
    val percentColor: Int = -1178772

) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(timeColor)
        parcel.writeInt(percentColor)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DataColor> {
        override fun createFromParcel(parcel: Parcel): DataColor {
            return DataColor(parcel)
        }

        override fun newArray(size: Int): Array<DataColor?> {
            return arrayOfNulls(size)
        }
    }


}
