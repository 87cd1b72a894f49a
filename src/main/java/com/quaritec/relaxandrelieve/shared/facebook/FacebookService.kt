/*
 * Builds the login service's authorize and token URLs from FB_BASE_URL, can attach query
 * parameters to a URL, and declares the Retrofit form POST that trades an authorization code for a
 * TokenResult.
 */
package com.quaritec.relaxandrelieve.shared.facebook

import com.quaritec.relaxandrelieve.shared.BuildConfig
import com.quaritec.relaxandrelieve.shared.data.result.TokenResult

import io.reactivex.rxjava3.core.Single

import kotlin.jvm.JvmStatic

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

object FacebookService {
    enum class Type {
        AUTHORIZE,
        TOKEN
    }

    object Param {
        const val GRANT_TYPE = "authorization_code"
    }

    interface Api {
        @FormUrlEncoded
        @POST("token")
        fun getFacebookToken(
            @Field("grant_type") grantType: String,
            @Field("client_id") clientId: String,
            @Field("redirect_uri") redirect_uri: String,
            @Field("code") code: String
        ): Single<TokenResult>
    }

    @JvmStatic
    fun getUrl(type: Type): String {
        val url = StringBuilder()
        url.append(BuildConfig.FB_BASE_URL)
        // Any type other than AUTHORIZE yields the token URL.
        if (type == Type.AUTHORIZE)
            url.append("authorize")
        else
            url.append("token")
        return url.toString()
    }

    @JvmStatic
    fun getUrlWithParams(url: String?, keyValueMap: HashMap<String, String> = HashMap()): String {
        val newUrl = StringBuilder()
        newUrl.append(url)
        newUrl.append("?")
        // Keys and values are joined as given; the first pair follows ? directly and later ones
        // are prefixed with &, e.g. {a=1, b=2} gives url?a=1&b=2 in HashMap iteration order, and
        // an empty map leaves a trailing ?.
        keyValueMap.entries.forEachIndexed { index, it ->
            val key = it.key
            val value = it.value
            if (index != 0) {
                newUrl.append("&")
            }
            newUrl.append(key)
            newUrl.append("=")
            newUrl.append(value)
        }
        return newUrl.toString()
    }
}
