package com.quaritec.relaxandrelieve.helpers

import com.quaritec.relaxandrelieve.shared.BuildConfig
import com.quaritec.relaxandrelieve.shared.exceptions.NoInternetConnectionException
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket
import java.net.URL

object NetworkHelper {

    /**
     * Emits true once a connection to the backend host opens, on an IO thread; fails with
     * NoInternetConnectionException when it can't be reached within 5 s.
     */
    fun isConnected(): Single<Boolean> = Single.fromCallable {
        val url = URL(BuildConfig.BASE_URL)
        try {
            Socket().use { it.connect(InetSocketAddress(url.host, if (url.port != -1) url.port else url.defaultPort), 5000) }
            true
        } catch (e: IOException) {
            throw NoInternetConnectionException()
        }
    }.subscribeOn(Schedulers.io())
}
