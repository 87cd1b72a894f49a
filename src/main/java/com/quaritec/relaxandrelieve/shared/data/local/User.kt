/*
 * Carries eight nullable profile strings as a Parcelable, so a user can be put into an Intent or
 * Bundle. writeToParcel writes the fields in declaration order, and CREATOR reads them back in
 * that same order into the constructor's positional parameters. Null fields survive the round trip
 * as null.
 */
package com.quaritec.relaxandrelieve.shared.data.local

import android.os.Parcel
import android.os.Parcelable

/**
 * The profile as getuserprofile returns it under "userProfile". The JSON keys are the Params keys
 * that register and updateuserprofile send.
 */
class User(
    var email: String? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    var phoneCode: String? = null,
    var phoneNumber: String? = null,
    var gender: String? = null,
    var dateOfBirth: String? = null,
    var userId: String? = null
): Parcelable {

    /**
     * Field order must match createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(email)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(phoneCode)
        parcel.writeString(phoneNumber)
        parcel.writeString(gender)
        parcel.writeString(dateOfBirth)
        parcel.writeString(userId)
    }

    override fun describeContents(): Int {
        // 0 because no file descriptors are written.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<User> {
        override fun createFromParcel(parcel: Parcel): User {
            // Each readString fills the next parameter, so reordering either side shifts values;
            // for example, swapping two writes would put lastName into firstName.
            return User(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<User?> {
            // Parcel uses this when reading typed arrays, filling the null slots afterwards.
            return arrayOfNulls(size)
        }
    }
}
