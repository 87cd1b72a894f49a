/*
 * Fetches the music list as one Retrofit GET returning an RxJava Single, filtered by app, product
 * type, optional product version, login type and language.
 */
package com.quaritec.relaxandrelieve.network

import com.quaritec.relaxandrelieve.shared.data.result.MusicListResult
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface MusicApi {

    /**
     * When productVersion is left at its null default, Retrofit leaves it out of the query string
     * instead of sending an empty value.
     */
    @GET("getmusiclist")
    fun getListOfMusic(
        @Query("appId") appId: Int,
        @Query("productType") productType: Int,
        @Query("productVersion") productVersion: String? = null,
        @Query("loginType") loginType: String,
        @Query("languageCode") languageCode: String,
    ): Single<MusicListResult>


    companion object {
        const val BASE_URL = "https://api.vendor.example/legacy/"
    }
}
