/*
 * Holds the id, access and refresh token strings plus a token type and expiry. Gson fills it from
 * either camelCase or snake_case keys, and it travels between Android components as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel must keep the same field order, because the parcel
 * carries no field names.
 */
package com.quaritec.relaxandrelieve.shared.data.local

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class Token(
    @SerializedName(value = "idToken", alternate = ["id_token"]) var idToken: String = "",
    @SerializedName(value = "accessToken", alternate = ["access_token"]) var accessToken: String = "",
    @SerializedName(value = "tokenType", alternate = ["token_type"]) var tokenType: String = "",
    @SerializedName(value = "expiresTime", alternate = ["expires_in"]) var expiresTime: Long = -1,
    @SerializedName(value = "refreshToken", alternate = ["refresh_token"]) var refreshToken: String = ""
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(idToken)
        parcel.writeString(accessToken)
        parcel.writeString(tokenType)
        parcel.writeLong(expiresTime)
        parcel.writeString(refreshToken)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Token> {
        override fun createFromParcel(parcel: Parcel): Token {
            // Reads follow the write order above, matched by position. The non-null assertions
            // throw if a string slot reads back as null.
            return Token(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Token?> {
            return arrayOfNulls(size)
        }
    }

}
