/*
 * Parcelable massage product made of a name, a MassageType and an int id. The type travels as its
 * enum constant name and is rebuilt with valueOf, so the read side needs a constant with that
 * exact name.
 */
package com.quaritec.relaxandrelieve.shared.data.local

import android.os.Parcel
import android.os.Parcelable

class MassageProduct(
    val name: String,
    val type: MassageType,
    val id: Int
): Parcelable {

    /**
     * The write order here must match the read order in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(type.name)
        dest.writeInt(id)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<MassageProduct> {
        override fun createFromParcel(parcel: Parcel): MassageProduct {
            // Reads fields in write order; the !! calls and valueOf throw if a string is null or
            // the type name is unknown.
            return MassageProduct(
                parcel.readString()!!,
                MassageType.valueOf(parcel.readString()!!),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<MassageProduct?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MassageProduct> = Creator()
    }
}
