/*
 * Product identity that Gson fills from the bluetoothId and productSerialNumber keys and that
 * passes between components as a Parcelable. Both fields are nullable and Parcel strings
 * round-trip null, so createFromParcel needs no null checks. The two strings are read back in the
 * same order they are written.
 */
package com.quaritec.relaxandrelieve.shared.data.local

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class Product(
    @SerializedName("bluetoothId")
    var id: String? = null,

    @SerializedName("productSerialNumber")
    var serialNumber: String? = null
): Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(serialNumber)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<Product> {
        override fun createFromParcel(parcel: Parcel): Product {
            return Product(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Product?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Product> = Creator()
    }
}
