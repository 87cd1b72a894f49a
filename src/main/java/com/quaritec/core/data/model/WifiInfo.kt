/*
 * Carries a network's ssid, an int type and an rssi kept as text through a Parcel. writeToParcel
 * and createFromParcel share the order ssid, type, rssi.
 */
package com.quaritec.core.data.model

import android.os.Parcel
import android.os.Parcelable

class WifiInfo (
    var ssid :String,
    var type :Int,
    var rssi :String
): Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(ssid)
        dest.writeInt(type)
        dest.writeString(rssi)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<WifiInfo> {
        override fun createFromParcel(parcel: Parcel): WifiInfo {
            // Both strings are asserted non-null on read.
            return WifiInfo(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<WifiInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WifiInfo> = Creator()
    }
}
