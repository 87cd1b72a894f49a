/*
 * Carries a BLE device's id, name and address across Android components: writeToParcel writes the
 * three strings in that order and the CREATOR field's Creator reads them back in the same order.
 */
package com.quaritec.core.data.model

import android.os.Parcel
import android.os.Parcelable

data class BleDevice(val id: String, val name: String, val address: String) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(address)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<BleDevice> {
        override fun createFromParcel(parcel: Parcel): BleDevice {
            // Each read is asserted non-null, so a parcel that holds a null string here throws.
            return BleDevice(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<BleDevice?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BleDevice> = Creator()
    }
}
