/*
 * Thin pass-throughs to UserApi for reading and updating the user's profile, including the
 * Facebook profile fetched with the stored access token.
 */
package com.quaritec.relaxandrelieve.shared.repository

import com.google.gson.JsonObject
import com.quaritec.relaxandrelieve.network.UserApi
import com.quaritec.relaxandrelieve.shared.AppSettings
import com.quaritec.relaxandrelieve.shared.data.result.BaseResult
import com.quaritec.relaxandrelieve.shared.data.result.UserResult
import com.quaritec.relaxandrelieve.shared.facebook.FacebookService
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FacebookRepository @Inject constructor(
    private val settings: AppSettings,
    private val facebookApi: FacebookService.Api,
    private val userApi: UserApi,
) {
    fun getUser(type: String): Single<UserResult> {
        return userApi.getLegacyUserProfile(type)
    }

    fun updateProfile(body: JsonObject): Single<BaseResult> {
        return userApi.updateProfile(body)
    }

    /**
     * Reads the access token from settings when this method is called, not when the Single is
     * subscribed.
     */
    fun getFacebookProfile(): Single<UserResult> {
        return userApi.getFacebookProfile(settings.accessToken())
    }
}
