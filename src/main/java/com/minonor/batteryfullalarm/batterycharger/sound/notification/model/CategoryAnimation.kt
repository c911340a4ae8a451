/*
 * Describes one charging animation by two nullable strings and a premium flag, and lets it pass
 * through an Android Parcel. The Parcel constructor must read fields in the same order that
 * writeToParcel writes them, because a Parcel stores no field names.
 */
package com.minonor.batteryfullalarm.batterycharger.sound.notification.model

import android.os.Parcel
import android.os.Parcelable

data class CategoryAnimation(
    val fileJson: String?,
    val fileLocalPath: String?,
    val isPremium: Boolean = false
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fileJson)
        parcel.writeString(fileLocalPath)
        // The flag is written as 1 or 0, and the reader treats any non-zero int as true.
        parcel.writeInt(if (isPremium) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CategoryAnimation> {
        override fun createFromParcel(parcel: Parcel): CategoryAnimation {
            return CategoryAnimation(parcel)
        }

        override fun newArray(size: Int): Array<CategoryAnimation?> {
            return arrayOfNulls(size)
        }
    }

}
