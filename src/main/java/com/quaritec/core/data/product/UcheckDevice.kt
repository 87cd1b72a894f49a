/*
 * Represents a device, by name and address, that Android can pass between components inside a
 * Parcel. writeToParcel stores the two strings, and the private constructor reads them back in the
 * same order.
 */
package com.quaritec.core.data.product

import android.os.Parcel
import android.os.Parcelable
import com.quaritec.core.data.model.Device

data class UcheckDevice(
    val name: String,
    val address: String
) : Device,Parcelable {
    /**
     * Reads name and then address, the order writeToParcel wrote them in; !! throws if either
     * string comes back null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(name)
            writeString(address)
        }
    }
    companion object CREATOR : Parcelable.Creator<UcheckDevice> {
        override fun createFromParcel(parcel: Parcel): UcheckDevice {
            return UcheckDevice(parcel)
        }

        override fun newArray(size: Int): Array<UcheckDevice?> {
            return arrayOfNulls(size)
        }
    }
}
