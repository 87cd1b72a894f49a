/*
 * Exposes authentication and account calls as RxJava Singles that subscribe on the IO scheduler,
 * so the network request never runs on the subscribing thread. Most methods pass a caller-built
 * JSON body unchanged to AuthApi. The Facebook sign-in goes through two steps: facebookLogin
 * exchanges an authorization code through the Facebook token API, then facebookProfile fetches the
 * user with an access token through UserApi. No request is sent until the returned Single is
 * subscribed.
 */
package com.quaritec.relaxandrelieve.shared.repository

import android.util.Log
import com.google.gson.JsonObject
import com.quaritec.relaxandrelieve.network.AuthApi
import com.quaritec.relaxandrelieve.network.UserApi
import com.quaritec.relaxandrelieve.shared.AppSettings
import com.quaritec.relaxandrelieve.shared.BuildConfig
import com.quaritec.relaxandrelieve.shared.data.result.BaseResult
import com.quaritec.relaxandrelieve.shared.data.result.TokenResult
import com.quaritec.relaxandrelieve.shared.data.result.UserResult
import com.quaritec.relaxandrelieve.shared.facebook.FacebookService
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AuthRepository @Inject constructor(
    private val authApi: AuthApi,
    private val facebookApi: FacebookService.Api,
    private val userApi: UserApi,
    private val settings: AppSettings,
) {
    /**
     * Forwards the body as is; any field checks happen on the server.
     */
    fun confirmOtp(body: JsonObject): Single<BaseResult> {
        return authApi.confirmOtpCode(body).subscribeOn(Schedulers.io())
    }

    /**
     * Maps onto AuthApi.resentOtpCode.
     */
    fun resendOtp(body: JsonObject): Single<BaseResult> {
        return authApi.resentOtpCode(body).subscribeOn(Schedulers.io())
    }

    fun signOut(body: JsonObject): Single<BaseResult> {
        return authApi.signOut(body).subscribeOn(Schedulers.io())
    }

    /**
     * Returns the token result without storing it; the caller decides where it is kept.
     */
    fun login(body: JsonObject): Single<TokenResult> {
        return authApi.login(body).subscribeOn(Schedulers.io())
    }

    /**
     * Uses the OAuth 2.0 authorization_code grant, passing the Cognito pool client ID and the
     * app's URL scheme together with the code.
     */
    fun facebookLogin(code: String): Single<TokenResult> {
        return facebookApi.getFacebookToken(
            "authorization_code",
            BuildConfig.COGNITO_POOL_CLIENT_ID,
            BuildConfig.URL_SCHEME,
            code
        ).subscribeOn(Schedulers.io())
    }

    fun facebookProfile(accessToken: String): Single<UserResult> {
        // Logs when the method is called, not when the request is subscribed.
        Log.d("r&r", "facebookProfile()")
        return userApi.getFacebookProfile(accessToken).subscribeOn(Schedulers.io())
    }

    fun changePassword(body: JsonObject): Single<BaseResult> {
        return authApi.changePassword(body).subscribeOn(Schedulers.io())
    }

    fun forgotPassword(body: JsonObject): Single<BaseResult> {
        return authApi.forgotPassword(body).subscribeOn(Schedulers.io())
    }

    fun resetPassword(body: JsonObject): Single<BaseResult> {
        return authApi.resetPassword(body).subscribeOn(Schedulers.io())
    }

    /**
     * Maps onto AuthApi.checkIfEmailIsExist.
     */
    fun checkEmailExist(body: JsonObject): Single<BaseResult> {
        return authApi.checkIfEmailIsExist(body).subscribeOn(Schedulers.io())
    }

    fun register(body: JsonObject): Single<BaseResult> {
        return authApi.register(body).subscribeOn(Schedulers.io())
    }
}
