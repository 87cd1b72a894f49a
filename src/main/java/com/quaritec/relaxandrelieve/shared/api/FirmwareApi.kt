/*
 * Reads the firmware version the cloud reports for a device type, through one Retrofit GET
 * returning an RxJava Single of raw JSON.
 */
package com.quaritec.relaxandrelieve.shared.api

import com.google.gson.JsonObject
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface FirmwareApi {

    /**
     * The response is left as an untyped JsonObject, so callers pick out the version fields
     * themselves.
     */
    @GET("getfwversion")
    fun cloudVersion(@Query("devicetype") type: Int): Single<JsonObject>

    /**
     * The two base URLs share host and path and differ only in scheme; the interface itself does
     * not choose between them.
     */
    companion object {
        const val BASE_HTTP_URL = "http://app-service-chn-your-app-id.ibroadlink.com/"

        const val BASE_HTTPS_URL = "https://app-service-chn-your-app-id.ibroadlink.com/"
    }
}
