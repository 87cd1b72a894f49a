/*
 * Declares the backend's HTTP endpoints as one Retrofit interface covering account, password, OTP,
 * profile and product calls. Every method returns an RxJava Single, so no request is sent until a
 * caller subscribes, and each subscription sends its own request. POST and PUT bodies are plain
 * JsonElement values, so callers build the JSON themselves. The same paths are also declared in
 * AuthApi, ProductApi and UserApi against the same base URL.
 */
package com.quaritec.relaxandrelieve.network

import com.google.gson.JsonElement
import com.quaritec.relaxandrelieve.shared.data.result.BaseResult
import com.quaritec.relaxandrelieve.shared.data.result.ProductsResult
import com.quaritec.relaxandrelieve.shared.data.result.TokenResult
import com.quaritec.relaxandrelieve.shared.data.result.UserResult
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

// Retrofit service definition; each endpoint is declared through its HTTP verb annotation
interface ApiService {

    @POST("addproduct")
    fun addProduct(@Body body: JsonElement): Single<BaseResult>

    @POST("changepassword")
    fun changePassword(@Body body: JsonElement): Single<BaseResult>

    @POST("checkexistinguser")
    fun checkIfEmailIsExist(@Body body: JsonElement): Single<BaseResult>

    @POST("checkforolduser")
    fun checkIfOldUser(@Body body: JsonElement): Single<BaseResult>

    @POST("confirmuserregistration")
    fun confirmOtpCode(@Body body: JsonElement): Single<BaseResult>

    @POST("forgotpassword")
    fun forgotPassword(@Body body: JsonElement): Single<BaseResult>


    /**
     * The access token travels as a URL query parameter, not in a header or body.
     */
    @GET("getuserdetailsfromcupforfb")
    fun getFacebookProfile(@Query("accessToken") accessToken: String): Single<UserResult>

    /**
     * All four query values are non-null here, so each request carries every parameter, unlike
     * ProductApi's variant where productVersion may be null.
     */
    @GET("getproductlist")
    fun getProducts(
        @Query("appId") appId: Int,
        @Query("productType") productType: Int,
        @Query("productVersion") productVersion: String,
        @Query("loginType") loginType: String
    ): Single<ProductsResult>

    @GET("getuserprofile")
    fun getUserProfile(@Query("loginType") loginType: String): Single<UserResult>


    /**
     * Sign-in is the only call here that answers with a TokenResult; the others return a
     * BaseResult or UserResult.
     */
    @POST("usersignin")
    fun login(@Body body: JsonElement): Single<TokenResult>

    @POST("userregister")
    fun register(@Body body: JsonElement): Single<BaseResult>

    @POST("resendotp")
    fun resentOtpCode(@Body body: JsonElement): Single<BaseResult>

    @POST("resetpassword")
    fun resetPassword(@Body body: JsonElement): Single<BaseResult>

    @POST("usersignout")
    fun signOut(@Body body: JsonElement): Single<BaseResult>

    /**
     * Profile updates use PUT, while every other call with a body uses POST.
     */
    @PUT("updateuserprofile")
    fun updateProfile(@Body body: JsonElement): Single<BaseResult>

    /**
     * The paths have no leading slash, so Retrofit appends them after the base path's trailing
     * slash; "addproduct" becomes the base URL followed by addproduct.
     */
    companion object {
        const val BASE_URL = "https://api.vendor.example/legacy/"


    }
}
