/*
 * Makes the invite step limits Parcelable by writing and reading the three fields by hand, the
 * range as an int array.
 */
package com.cyroro.bzbnt.entity

import android.os.Parcel
import android.os.Parcelable

/** Invite step limits in 1/10000 yuan; firstRange holds the first step's bounds. */
data class StepReward(val firstLimit: Int, val secondLimit: Int, val firstRange: List<Int>) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(firstLimit)
        dest.writeInt(secondLimit)
        dest.writeIntArray(firstRange.toIntArray())
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<StepReward> {
        /**
         * Reads in write order: the two ints left to right, then the array, turned back into a
         * list.
         */
        override fun createFromParcel(source: Parcel) =
            StepReward(source.readInt(), source.readInt(), source.createIntArray()!!.toList())

        override fun newArray(size: Int) = arrayOfNulls<StepReward>(size)
    }
}
