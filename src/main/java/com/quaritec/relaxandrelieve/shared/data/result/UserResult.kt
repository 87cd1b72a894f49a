/*
 * Wraps an optional User from the "userProfile" key and parcels it with a leading presence flag.
 */
package com.quaritec.relaxandrelieve.shared.data.result

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.quaritec.relaxandrelieve.shared.data.local.User

class UserResult(
    @SerializedName("userProfile") var user: User? = null
): BaseResult(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes 0 when there is no user, or 1 followed by the user's own parcel data, so the
        // reader knows whether a User follows.
        if(user == null) parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            user!!.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserResult> {
        override fun createFromParcel(parcel: Parcel): UserResult {
            // A flag of 0 gives a null user and reads nothing more. Any other value means a User's
            // data comes next.
            return UserResult(
                if(parcel.readInt() == 0) null
                else User.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<UserResult?> {
            return arrayOfNulls(size)
        }
    }

}
