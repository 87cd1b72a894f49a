/*
 * Provides three OkHttpClients with equal timeouts, each refusing requests through
 * NoInternetConnectionException when NetworkMonitor reports no connection, plus Gson and RxJava3
 * factories for Retrofit. The auth client re-roots each request's last path segment on the login
 * base for token endpoints or on the AppSettings region base otherwise; the token client always
 * uses the region base and adds the stored ID token as the Authorization header.
 */
package com.quaritec.relaxandrelieve.shared.module

import android.util.Log

import com.google.gson.GsonBuilder
import com.quaritec.relaxandrelieve.shared.AppSettings
import com.quaritec.relaxandrelieve.shared.BuildConfig
import com.quaritec.relaxandrelieve.shared.exceptions.NoInternetConnectionException
import com.quaritec.relaxandrelieve.shared.exceptions.NotLoggedInException

import dagger.Module
import dagger.Provides

import java.nio.file.Paths

import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
object InterceptorModule {

    /**
     * Provide okHttp client
     */
    @Provides
    @ExternalInterceptorOkHttpClient
    fun provideExternalInterceptorOkHttpClient(
        monitor: NetworkMonitor
    ): OkHttpClient {
        // 10 s to connect, 30 s per read or write, and 60 s for the whole call including redirects
        // and retries.
        val builder = OkHttpClient
            .Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .callTimeout(60, TimeUnit.SECONDS)
            .addNetworkInterceptor(object : Interceptor {
                override fun intercept(chain: Interceptor.Chain): Response {
                    // Network interceptors run for each request actually sent, redirects and
                    // retries included, so connectivity is rechecked on every attempt.
                    if (!monitor.isConnected()) {
                        throw NoInternetConnectionException()
                    }
                    return chain.proceed(chain.request().newBuilder().build())
                }
            })

        val loggingInterceptor = HttpLoggingInterceptor()
        // Level NONE logs nothing; raising it is the switch for HTTP logging.
        loggingInterceptor.level = HttpLoggingInterceptor.Level.NONE
        builder.addInterceptor(loggingInterceptor)
        return builder.build()
    }

    /**
     * Provide okHttp client
     */
    @Provides
    @AuthInterceptorOkHttpClient
    fun provideAuthInterceptorOkHttpClient(
        settings: AppSettings,
        monitor: NetworkMonitor,
        ): OkHttpClient {
        // Interceptors added with addInterceptor run before network interceptors, so the URL is
        // rewritten before the logger and the connectivity check see the request.
        val builder = OkHttpClient
            .Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .callTimeout(60, TimeUnit.SECONDS)
            .addNetworkInterceptor(object : Interceptor {
                override fun intercept(chain: Interceptor.Chain): Response {
                    if (!monitor.isConnected()) {
                        throw NoInternetConnectionException()
                    }
                    return chain.proceed(chain.request().newBuilder().build())
                }
            })
            .addInterceptor(object : Interceptor {
                override fun intercept(chain: Interceptor.Chain): Response {
                    val path = Paths.get(chain.request().url.toString())
                    val filename = path.fileName.toString()

                    // Read per request, so a region change in AppSettings applies to the next
                    // call.
                    val legacyUrl = if (settings.isGlobalRegion) {
                        BuildConfig.BASE_URL
                    } else {
                        BuildConfig.BASE_CHINA_URL
                    }

                    val baseUrl = BuildConfig.FB_BASE_URL

                    // The segment is appended directly, so each base URL must end with a slash for
                    // the result to be a valid path, e.g. region base + devices.
                    val newUrl =  (if (filename.endsWith("token")) baseUrl else legacyUrl) + filename
                    Log.d("newURL", newUrl)
                    return chain.proceed(chain.request().newBuilder().url(newUrl).build())
                }
            })

        val loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.level = HttpLoggingInterceptor.Level.NONE
        builder.addInterceptor(loggingInterceptor)
        return builder.build()
    }


    /**
     * Provide okHttp client
     */
    @Provides
    @TokenInterceptorOkHttpClient
    fun provideTokenInterceptorOkHttpClient(
        settings: AppSettings,
        monitor: NetworkMonitor
        ): OkHttpClient {
        val builder = OkHttpClient
            .Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .callTimeout(60, TimeUnit.SECONDS)
            .addNetworkInterceptor(object : Interceptor {
                override fun intercept(chain: Interceptor.Chain): Response {
                    if (!monitor.isConnected()) {
                        throw NoInternetConnectionException()
                    }
                    return chain.proceed(chain.request().newBuilder().build())
                }
            })
            .addNetworkInterceptor(object : Interceptor {
                override fun intercept(chain: Interceptor.Chain): Response {
                    // A null token ends the request with NotLoggedInException; otherwise the raw
                    // idToken, without a scheme prefix, is appended as the Authorization header.
                    val tokenResult = settings.token ?: throw NotLoggedInException()
                    return chain.proceed(chain.request().newBuilder().addHeader("Authorization", tokenResult.idToken).build())
                }
            })
            .addInterceptor(object : Interceptor {
                override fun intercept(chain: Interceptor.Chain): Response {
                    val path = Paths.get(chain.request().url.toString())
                    val filename = path.fileName.toString()

                    val baseUrl = if (settings.isGlobalRegion) {
                        BuildConfig.BASE_URL
                    } else {
                        BuildConfig.BASE_CHINA_URL
                    }

                    // Unlike the auth client, token endpoints also go to the region base.
                    val newUrl =  baseUrl + filename
                    Log.d("newURL", newUrl)
                    return chain.proceed(chain.request().newBuilder().url(newUrl).build())
                }
            })

        val loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.level = HttpLoggingInterceptor.Level.NONE
        builder.addInterceptor(loggingInterceptor)
        return builder.build()
    }

    /**
     * Provide gson converter factory
     */
    @Provides
    fun provideGsonConverterFactory(): GsonConverterFactory {
        // T and Z are quoted, so Z is matched as a literal letter rather than read as a zone
        // offset; lenient parsing accepts slightly malformed JSON.
        return GsonConverterFactory.create(GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").setLenient().setPrettyPrinting().create())
    }

    /**
     * Provide RxJava3 call adapter factory
     */
    @Provides
    fun provideRxJava3CallAdapterFactory(): RxJava3CallAdapterFactory {
        // create() makes calls synchronous, so they run on whichever scheduler the caller
        // subscribes on.
        return RxJava3CallAdapterFactory.create()
    }
}
