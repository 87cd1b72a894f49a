/*
 * Music track model filled by Gson, where SerializedName maps server keys such as musicId and
 * musicUrlLink onto shorter property names. The downloaded flag and the local file keep their own
 * property names. It is Parcelable, so writeToParcel and createFromParcel must keep the same
 * nine-field order, with the Boolean sent as the int 1 or 0 and the File sent as a Serializable
 * that may be null.
 */
package com.quaritec.relaxandrelieve.shared.data.local

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.File

data class Music(

    @SerializedName("musicId")
    val id: String,

    @SerializedName("musicName")
    val name: String,

    val productType: Int,

    val productVersion: String,

    @SerializedName("musicUrlLink")
    val link: String,

    @SerializedName("musicDatBanner1")
    var banner: String,

    @SerializedName("musicDescription")
    val description: String,

    var downloaded: Boolean = false,

    var file: File? = null,

    ) : Parcelable {

    /**
     * Nine values in a fixed order; any field added to the class needs a matching write here and a
     * read in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeInt(productType)
        dest.writeString(productVersion)
        dest.writeString(link)
        dest.writeString(banner)
        dest.writeString(description)
        dest.writeInt(if (downloaded) 1 else 0)
        dest.writeSerializable(file)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<Music> {
        /**
         * Reads in the order written; each !! throws if its string was written as null, and a
         * nonzero int restores downloaded as true.
         */
        override fun createFromParcel(parcel: Parcel): Music {
            return Music(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readSerializable() as File?
            )
        }

        override fun newArray(size: Int): Array<Music?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Music> = Creator()
    }
}
