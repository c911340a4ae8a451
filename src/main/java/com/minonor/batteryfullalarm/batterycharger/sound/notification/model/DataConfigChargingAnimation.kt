/*
 * Bundles a full charging-animation setup: a CategoryAnimation, a FontType, a DataColor, three int
 * settings, a closing-method string, a vibration flag and an id. writeToParcel first writes each
 * nested object's own parcel form and then the plain values. The Parcel constructor reads them
 * back in the same sequence, so reordering either side breaks restoring.
 */
package com.minonor.batteryfullalarm.batterycharger.sound.notification.model

import android.os.Parcel
import android.os.Parcelable

data class DataConfigChargingAnimation(
    val charging: CategoryAnimation,
    val fontType: FontType,
    val textColor: DataColor,
    val textSizePercent: Int,
    val positionPercent: Int,
    val timeDuration: Int,
    val closingMethod: String,
    val isChargingVibration: Boolean = false,
    val id: Int = 1
):Parcelable {
    /**
     * The nested objects are read through their CREATOR in the order charging, fontType, textColor
     * to match writeToParcel. The defaults for isChargingVibration and id apply only to direct
     * construction, since both are read here.
     */
    constructor(parcel: Parcel) : this(
        CategoryAnimation.CREATOR.createFromParcel(parcel),
        FontType.CREATOR.createFromParcel(parcel),
        DataColor.CREATOR.createFromParcel(parcel),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        charging.writeToParcel(parcel, flags)
        fontType.writeToParcel(parcel, flags)
        textColor.writeToParcel(parcel, flags)
        parcel.writeInt(textSizePercent)
        parcel.writeInt(positionPercent)
        parcel.writeInt(timeDuration)
        parcel.writeString(closingMethod)
        parcel.writeInt(if (isChargingVibration) 1 else 0)
        parcel.writeInt(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DataConfigChargingAnimation> {
        override fun createFromParcel(parcel: Parcel): DataConfigChargingAnimation {
            return DataConfigChargingAnimation(parcel)
        }

        override fun newArray(size: Int): Array<DataConfigChargingAnimation?> {
            return arrayOfNulls(size)
        }
    }


}
