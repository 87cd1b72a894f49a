/*
 * A server response carrying a token set plus the messageCode from BaseResult. token() copies the
 * five fields into a Token for local use.
 */
package com.quaritec.relaxandrelieve.shared.data.result

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.quaritec.relaxandrelieve.shared.data.local.Token

/**
 * Unlike Token, the string fields here have no defaults, and expiresTime defaults to 0 instead of
 * -1.
 */
class TokenResult(
    @SerializedName(value = "idToken", alternate = ["id_token"]) var idToken: String,
    @SerializedName(value = "accessToken", alternate = ["access_token"]) var accessToken: String,
    @SerializedName(value = "tokenType", alternate = ["token_type"]) var tokenType: String,
    @SerializedName(value = "expiresTime", alternate = ["expires_in"]) var expiresTime: Long = 0,
    @SerializedName(value = "refreshToken", alternate = ["refresh_token"]) var refreshToken: String
): BaseResult(), Parcelable {

    /**
     * Builds a new Token on every call, so later changes to this result's fields do not affect a
     * Token that was already returned.
     */
    fun token(): Token {
        return Token(idToken, accessToken, tokenType, expiresTime, refreshToken)
    }

    /**
     * Uses the same field layout as Token's parcel, and messageCode is left out.
     */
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

    companion object CREATOR : Parcelable.Creator<TokenResult> {
        override fun createFromParcel(parcel: Parcel): TokenResult {
            // Arguments are assigned by position, so the read order must match writeToParcel. The
            // assertions throw if a string slot reads back as null.
            return TokenResult(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<TokenResult?> {
            return arrayOfNulls(size)
        }
    }

}
