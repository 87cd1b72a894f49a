/*
 * Builds a Retrofit service proxy for each backend API by combining an OkHttpClient, picked by
 * qualifier, with the shared Gson converter and RxJava3 call adapter factories. The auth and
 * Facebook token APIs use the AuthInterceptorOkHttpClient client. The user, music and product APIs
 * use the token client. Firmware uses the external client. Every API except Facebook and firmware
 * shares BuildConfig.BASE_URL.
 */
package com.quaritec.relaxandrelieve.shared.module

import com.quaritec.relaxandrelieve.network.AuthApi
import com.quaritec.relaxandrelieve.network.MusicApi
import com.quaritec.relaxandrelieve.network.ProductApi
import com.quaritec.relaxandrelieve.network.UserApi
import com.quaritec.relaxandrelieve.shared.BuildConfig
import com.quaritec.relaxandrelieve.shared.api.FirmwareApi
import com.quaritec.relaxandrelieve.shared.facebook.FacebookService
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * None of these providers is scoped, so Dagger builds a fresh Retrofit and service proxy each time
 * one is injected. Each takes the OkHttpClient that its qualifier names.
 */
@Module
object NetworkModule {
    /**
     * Takes the AuthInterceptorOkHttpClient client rather than the token client used by UserApi,
     * MusicApi and ProductApi.
     */
    @Provides
    fun provideAuthApi(
        @AuthInterceptorOkHttpClient okHttpClient: OkHttpClient,
        converterFactory: GsonConverterFactory,
        callAdapterFactory: RxJava3CallAdapterFactory
    ) : AuthApi {
        // Retrofit.Builder.baseUrl throws if the URL's path does not end in '/', so BASE_URL must
        // keep its trailing slash. The Gson converter maps JSON bodies to the declared types, and
        // the RxJava3 adapter lets interface methods return Single.
        return Retrofit.Builder()
            .baseUrl(BuildConfig.BASE_URL)
            .client(okHttpClient)
            .addConverterFactory(converterFactory)
            .addCallAdapterFactory(callAdapterFactory)
            .build()
            .create(AuthApi::class.java)
    }
    /**
     * UserApi shares the base URL of AuthApi but goes through the token client.
     */
    @Provides
    fun provideUserApi(
        @TokenInterceptorOkHttpClient okHttpClient: OkHttpClient,
        converterFactory: GsonConverterFactory,
        callAdapterFactory: RxJava3CallAdapterFactory
    ) : UserApi {
        return Retrofit.Builder()
            .baseUrl(BuildConfig.BASE_URL)
            .client(okHttpClient)
            .addConverterFactory(converterFactory)
            .addCallAdapterFactory(callAdapterFactory)
            .build()
            .create(UserApi::class.java)
    }

    /**
     * MusicApi is built the same way as UserApi: token client, BASE_URL.
     */
    @Provides
    fun provideMusicApi(
        @TokenInterceptorOkHttpClient okHttpClient: OkHttpClient,
        converterFactory: GsonConverterFactory,
        callAdapterFactory: RxJava3CallAdapterFactory
    ) : MusicApi {
        return Retrofit.Builder()
            .baseUrl(BuildConfig.BASE_URL)
            .client(okHttpClient)
            .addConverterFactory(converterFactory)
            .addCallAdapterFactory(callAdapterFactory)
            .build()
            .create(MusicApi::class.java)
    }

    /**
     * ProductApi is also built like UserApi, differing only in the interface created.
     */
    @Provides
    fun provideProductApi(
        @TokenInterceptorOkHttpClient okHttpClient: OkHttpClient,
        converterFactory: GsonConverterFactory,
        callAdapterFactory: RxJava3CallAdapterFactory
    ) : ProductApi {
        return Retrofit.Builder()
            .baseUrl(BuildConfig.BASE_URL)
            .client(okHttpClient)
            .addConverterFactory(converterFactory)
            .addCallAdapterFactory(callAdapterFactory)
            .build()
            .create(ProductApi::class.java)
    }
    /**
     * Uses the same auth-interceptor client as AuthApi but a separate base URL, FB_BASE_URL.
     * AuthRepository calls it to exchange an authorization code for tokens.
     */
    @Provides
    fun provideFacebookApi(
        @AuthInterceptorOkHttpClient okHttpClient: OkHttpClient,
        converterFactory: GsonConverterFactory,
        callAdapterFactory: RxJava3CallAdapterFactory
    ) : FacebookService.Api {
        return Retrofit.Builder()
            .baseUrl(BuildConfig.FB_BASE_URL)
            .client(okHttpClient)
            .addConverterFactory(converterFactory)
            .addCallAdapterFactory(callAdapterFactory)
            .build()
            .create(FacebookService.Api::class.java)
    }
    /**
     * The only API built on the ExternalInterceptorOkHttpClient client.
     */
    @Provides
    fun provideFirmwareApi(
        @ExternalInterceptorOkHttpClient okHttpClient: OkHttpClient,
        converterFactory: GsonConverterFactory,
        callAdapterFactory: RxJava3CallAdapterFactory
    ) : FirmwareApi {
        // The base URL is whatever BuildConfig.host returns for this address, and that result must
        // still meet Retrofit's trailing-slash rule.
        return Retrofit.Builder()
            .baseUrl(BuildConfig.host("https://firmware.service.example/"))
            .client(okHttpClient)
            .addConverterFactory(converterFactory)
            .addCallAdapterFactory(callAdapterFactory)
            .build()
            .create(FirmwareApi::class.java)
    }
}
