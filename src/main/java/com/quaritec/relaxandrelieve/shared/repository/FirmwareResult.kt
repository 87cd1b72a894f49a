/*
 * Carries the outcome of a firmware update check: a flag, the device mac, the download url, and
 * the local and cloud versions. It is Parcelable so it can travel in an Android Parcel, and failed
 * checks fill only the flag.
 */
package com.quaritec.relaxandrelieve.shared.repository

import android.os.Parcel
import android.os.Parcelable

class FirmwareResult(
    val success: Boolean,
    var mac: String? = null,
    var url: String? = null,
    var localVersion: String? = null,
    var cloudVersion: String? = null
) : Parcelable {

    /**
     * Reads fields in the exact order writeToParcel writes them; the flag travels as an int, with
     * nonzero meaning true.
     */
    constructor(parcel: Parcel) : this(
        success = parcel.readInt() != 0,
        mac = parcel.readString(),
        url = parcel.readString(),
        localVersion = parcel.readString(),
        cloudVersion = parcel.readString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(if (success) 1 else 0)
            writeString(mac)
            writeString(url)
            writeString(localVersion)
            writeString(cloudVersion)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses this CREATOR to rebuild instances and arrays from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<FirmwareResult> {
        override fun createFromParcel(parcel: Parcel): FirmwareResult {
            return FirmwareResult(parcel)
        }

        override fun newArray(size: Int): Array<FirmwareResult?> {
            return arrayOfNulls(size)
        }
    }
}
