/*
 * Groups the account and authentication endpoints (sign-in, registration, OTP confirmation and
 * resend, password flows, sign-out) as Retrofit calls returning RxJava Singles against the same
 * base URL as ApiService.
 */
package com.quaritec.relaxandrelieve.network

import com.google.gson.JsonElement
import com.quaritec.relaxandrelieve.shared.data.result.BaseResult
import com.quaritec.relaxandrelieve.shared.data.result.TokenResult
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface AuthApi {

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
     * Sign-in answers with a TokenResult; every other call here returns a BaseResult.
     */
    @POST("usersignin")
    fun login(@Body body: JsonElement): Single<TokenResult>

    @POST("userregister")
    fun register(@Body body: JsonElement): Single<BaseResult>

    @POST("resendotp")
    fun resentOtpCode(@Body body: JsonElement): Single<BaseResult>

    @POST("resetpassword")
    fun resetPassword(@Body body: JsonElement): Single<BaseResult>

    /**
     * Sign-out is a POST with a JSON body, not a bodiless request.
     */
    @POST("usersignout")
    fun signOut(@Body body: JsonElement): Single<BaseResult>


    /**
     * The base URL ends with a slash so the relative paths above resolve beneath it.
     */
    companion object {
        const val BASE_URL = "https://api.vendor.example/legacy/"
    }
}
