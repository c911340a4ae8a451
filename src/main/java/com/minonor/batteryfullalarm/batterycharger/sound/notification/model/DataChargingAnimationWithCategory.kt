/*
 * Pairs a category name with its list of CategoryAnimation entries and a selected index, and
 * flattens them into a Parcel. The list is stored as a count followed by each entry in turn, and
 * it is read back in that same order.
 */
package com.minonor.batteryfullalarm.batterycharger.sound.notification.model

import android.os.Parcel
import android.os.Parcelable

class DataChargingAnimationWithCategory(
    val categoryName: String,
    val categoryAnimation: List<CategoryAnimation>,
    val itemSelected: Int = 0
) : Parcelable {
    /**
     * Kotlin evaluates these arguments left to right, so the name, the list and then the index are
     * read in the order that writeToParcel wrote them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt().let { size ->
            ArrayList<CategoryAnimation>(size).apply {
                for (i in 0 until size) {
                    add(CategoryAnimation.createFromParcel(parcel))
                }
            }
        },
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(categoryName)
        parcel.writeInt(categoryAnimation.size)
        categoryAnimation.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(itemSelected)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DataChargingAnimationWithCategory> {
        override fun createFromParcel(parcel: Parcel): DataChargingAnimationWithCategory {
            return DataChargingAnimationWithCategory(parcel)
        }

        override fun newArray(size: Int): Array<DataChargingAnimationWithCategory?> {
            return arrayOfNulls(size)
        }
    }
}
