/*
 * Holds the upper and low line lists of a hexagram and makes them Parcelable so they can travel in
 * Bundles. Each list is written as its size followed by one int per line, and createFromParcel
 * reads them back in that same order.
 */
package com.syvavan.sleep.thinking

import android.os.Parcel
import android.os.Parcelable

data class HexagramValue(
    val upper: List<Boolean>,
    val low: List<Boolean>
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(upper.size)
        upper.forEach { dest.writeInt(if (it) 1 else 0) }
        dest.writeInt(low.size)
        low.forEach { dest.writeInt(if (it) 1 else 0) }
    }

    companion object CREATOR : Parcelable.Creator<HexagramValue> {
        override fun createFromParcel(parcel: Parcel): HexagramValue {
            val upperSize = parcel.readInt()
            // Any nonzero int reads as true, so [true,false,true] is written as 3,1,0,1 and read
            // back unchanged.
            val upper = MutableList(upperSize) { parcel.readInt() != 0 }
            val lowSize = parcel.readInt()
            val low = MutableList(lowSize) { parcel.readInt() != 0 }
            return HexagramValue(upper, low)
        }

        override fun newArray(size: Int): Array<HexagramValue?> {
            return arrayOfNulls(size)
        }
    }
}
