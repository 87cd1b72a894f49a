/*
 * Describes a Wi-Fi device record that is also a Device, so DeviceKt's casts apply to it. Its
 * eight mutable properties are flattened to a Parcel as longs, strings and ints. createFromParcel
 * must read them in the same order and types, or every later field shifts.
 */
package com.quaritec.core.data.model

import android.os.Parcel
import android.os.Parcelable

class WifiDevice(
    var id: Long,
    var name: String,
    var type: String,
    var mac: String,
    var lock: Int,
    var password: Long,
    var subdevice: Int,
    var key: String
) : Parcelable, Device {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(name)
        dest.writeString(type)
        dest.writeString(mac)
        dest.writeInt(lock)
        dest.writeLong(password)
        dest.writeInt(subdevice)
        dest.writeString(key)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<WifiDevice> {
        override fun createFromParcel(parcel: Parcel): WifiDevice {
            // Name, type, mac and key are asserted non-null, so a null in any of them throws
            // NullPointerException.
            return WifiDevice(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<WifiDevice?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WifiDevice> = Creator()
    }
}
