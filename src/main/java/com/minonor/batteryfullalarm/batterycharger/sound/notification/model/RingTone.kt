package com.minonor.batteryfullalarm.batterycharger.sound.notification.model

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * An alarm sound: its name, its asset URI and the file name under assets/sound, and whether it
 * is the one chosen in the picker.
 */
data class RingTone(
    val name: String,
    val path: String,
    val assetName: String,
    var isSelected: Boolean
) : Parcelable {
    /**
     * The form sound.ringtones.RingTones builds its list with: mask bit 8 leaves isSelected false.
     */
    constructor(
        name: String,
        path: String,
        assetName: String,
        isSelected: Boolean,
        mask: Int,
        marker: DefaultConstructorMarker?
    ) : this(name, path, assetName, if (mask and 8 != 0) false else isSelected)

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(path)
        parcel.writeString(assetName)
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RingTone> {
        override fun createFromParcel(parcel: Parcel): RingTone {
            return RingTone(parcel)
        }

        override fun newArray(size: Int): Array<RingTone?> {
            return arrayOfNulls(size)
        }
    }
}
