/*
 * Supplies the Facebook API interface that NetworkModule builds from an OkHttpClient, a Gson
 * converter factory and an RxJava3 call adapter factory. get() resolves all three providers on
 * every call, in that order, and hands them to NetworkModule.INSTANCE. A null result from the
 * module throws NullPointerException. Nothing is cached, and the OkHttpClient provider passed to
 * create decides which client backs the API.
 */
package com.quaritec.relaxandrelieve.shared.module;

import com.quaritec.relaxandrelieve.shared.facebook.FacebookService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import okhttp3.OkHttpClient;

import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Produces the nested Api type of FacebookService, not FacebookService itself.
 */
public final class NetworkModule_ProvideFacebookApiFactory implements Factory<FacebookService.Api> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<GsonConverterFactory> converterFactoryProvider;

  private final Provider<RxJava3CallAdapterFactory> callAdapterFactoryProvider;

  public NetworkModule_ProvideFacebookApiFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> converterFactoryProvider,
      Provider<RxJava3CallAdapterFactory> callAdapterFactoryProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.converterFactoryProvider = converterFactoryProvider;
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
  }

  @Override
  public FacebookService.Api get() {
    return provideFacebookApi(okHttpClientProvider.get(), converterFactoryProvider.get(), callAdapterFactoryProvider.get());
  }

  public static NetworkModule_ProvideFacebookApiFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> converterFactoryProvider,
      Provider<RxJava3CallAdapterFactory> callAdapterFactoryProvider) {
    return new NetworkModule_ProvideFacebookApiFactory(okHttpClientProvider, converterFactoryProvider, callAdapterFactoryProvider);
  }

  public static NetworkModule_ProvideFacebookApiFactory create(
      javax.inject.Provider<OkHttpClient> okHttpClientProvider,
      javax.inject.Provider<GsonConverterFactory> converterFactoryProvider,
      javax.inject.Provider<RxJava3CallAdapterFactory> callAdapterFactoryProvider) {
    return new NetworkModule_ProvideFacebookApiFactory(Providers.asDaggerProvider(okHttpClientProvider), Providers.asDaggerProvider(converterFactoryProvider), Providers.asDaggerProvider(callAdapterFactoryProvider));
  }

  /**
   * Usable without a factory instance. The three arguments go to NetworkModule.INSTANCE unchanged,
   * and a null result throws NullPointerException.
   */
  public static FacebookService.Api provideFacebookApi(OkHttpClient okHttpClient,
      GsonConverterFactory converterFactory, RxJava3CallAdapterFactory callAdapterFactory) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideFacebookApi(okHttpClient, converterFactory, callAdapterFactory));
  }
}
