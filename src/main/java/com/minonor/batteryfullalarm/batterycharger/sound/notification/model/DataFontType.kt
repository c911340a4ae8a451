/*
 * Describes one font option by name, with mutable selection state and a fixed ads flag, and
 * parcels it as a string followed by two ints.
 */
package com.minonor.batteryfullalarm.batterycharger.sound.notification.model

import android.os.Parcel
import android.os.Parcelable

data class DataFontType(
    var fontType: String,
    var isSelected: Boolean,
    val isAds: Boolean
) : Parcelable {
    /**
     * readString()!! throws if the parcel holds a null string at this point, but fontType is
     * non-null, so writeToParcel never stores one.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fontType)
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeInt(if (isAds) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DataFontType> {
        override fun createFromParcel(parcel: Parcel): DataFontType {
            return DataFontType(parcel)
        }

        override fun newArray(size: Int): Array<DataFontType?> {
            return arrayOfNulls(size)
        }
    }


}
