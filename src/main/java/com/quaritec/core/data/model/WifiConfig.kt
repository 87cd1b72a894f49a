/*
 * Holds network settings: an ssid, an optional bssid, an int type and an optional password. Moves
 * them through a Parcel. createFromParcel reads the fields in the order and types that
 * writeToParcel writes them, so both must change together.
 */
package com.quaritec.core.data.model

import android.os.Parcel
import android.os.Parcelable

class WifiConfig (
    var ssid: String,
    var bssid: String? = null,
    var type: Int,
    var password: String? = null
): Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(ssid)
        dest.writeString(bssid)
        dest.writeInt(type)
        dest.writeString(password)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<WifiConfig> {
        override fun createFromParcel(parcel: Parcel): WifiConfig {
            return WifiConfig(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<WifiConfig?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WifiConfig> = Creator()
    }
}
