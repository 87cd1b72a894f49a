/*
 * Declares the user account endpoints as Retrofit calls returning RxJava Singles: deleting the
 * account, reading the profile directly or through a Facebook access token, and updating it.
 */
package com.quaritec.relaxandrelieve.network

import com.google.gson.JsonElement
import com.quaritec.relaxandrelieve.shared.data.result.BaseResult
import com.quaritec.relaxandrelieve.shared.data.result.UserResult
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.PUT
import retrofit2.http.Query

interface UserApi {

    /**
     * Retrofit's plain DELETE annotation does not allow a request body, so the generic HTTP form
     * with hasBody set is needed to send the JSON.
     */
    @HTTP(method = "DELETE", path = "deleteuser", hasBody = true)
    fun deleteAccount(@Body body: JsonElement): Single<BaseResult>

    @GET("getuserdetailsfromcupforfb")
    fun getFacebookProfile(@Query("accessToken") accessToken: String): Single<UserResult>

    /**
     * This and getUserProfile build identical requests: same path, same single loginType query.
     */
    @GET("getuserprofile")
    fun getLegacyUserProfile(@Query("loginType") loginType: String): Single<UserResult>

    @GET("getuserprofile")
    fun getUserProfile(@Query("loginType") loginType: String): Single<UserResult>


    /**
     * The update is sent as PUT with the JSON body as given.
     */
    @PUT("updateuserprofile")
    fun updateProfile(@Body body: JsonElement): Single<BaseResult>

    companion object {
        const val BASE_URL = "https://api.vendor.example/legacy/"
    }
}
