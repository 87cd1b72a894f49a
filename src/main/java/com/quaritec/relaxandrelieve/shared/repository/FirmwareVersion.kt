/*
 * Holds the result of reading a device's firmware version, a flag plus an optional mac and
 * version, as a Parcelable.
 */
package com.quaritec.relaxandrelieve.shared.repository

import android.os.Parcel
import android.os.Parcelable

class FirmwareVersion(
    val success: Boolean,
    var mac: String? = null,
    var version: String? = null
) : Parcelable {

    /**
     * Must read in the same order as writeToParcel writes: the flag as an int, then mac, then
     * version. Changing one side alone breaks unparcelling.
     */
    constructor(parcel: Parcel) : this(
        success = parcel.readInt() != 0,
        mac = parcel.readString(),
        version = parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (success) 1 else 0)
        parcel.writeString(mac)
        parcel.writeString(version)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FirmwareVersion> {
        override fun createFromParcel(parcel: Parcel): FirmwareVersion {
            return FirmwareVersion(parcel)
        }

        override fun newArray(size: Int): Array<FirmwareVersion?> {
            return arrayOfNulls(size)
        }
    }

}
