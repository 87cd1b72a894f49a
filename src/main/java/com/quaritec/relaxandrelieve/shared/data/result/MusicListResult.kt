/*
 * Holds the list of Music read from the "musicList" key. It is parcelled as an item count followed
 * by each Music's own parcel data.
 */
package com.quaritec.relaxandrelieve.shared.data.result

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.quaritec.relaxandrelieve.shared.data.local.Music

class MusicListResult(
    @SerializedName("musicList") var listOfMusic: List<Music> = emptyList()
): BaseResult(), Parcelable {

    /**
     * Only the list is written. The messageCode from BaseResult is not parcelled, so a recreated
     * result has code 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(listOfMusic.size)
        listOfMusic.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MusicListResult> {
        override fun createFromParcel(parcel: Parcel): MusicListResult {
            // Reads the count first, then exactly that many Music entries, matching the write
            // order. A count of 0 gives an empty list.
            val size = parcel.readInt()
            val list = mutableListOf<Music>()
            for(i in 0 until size){
                list.add(Music.CREATOR.createFromParcel(parcel))
            }
            return MusicListResult(list)
        }

        override fun newArray(size: Int): Array<MusicListResult?> {
            return arrayOfNulls(size)
        }
    }

}
