/*
 * Supplies the MusicApi that NetworkModule builds from an OkHttpClient, a Gson converter factory
 * and an RxJava3 call adapter factory. get() resolves the three providers in that order on every
 * call and passes them to NetworkModule.INSTANCE. A null result throws NullPointerException. This
 * class takes any OkHttpClient provider, so the client the music calls use is chosen when create
 * is called.
 */
package com.quaritec.relaxandrelieve.shared.module;

import com.quaritec.relaxandrelieve.network.MusicApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import okhttp3.OkHttpClient;

import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class NetworkModule_ProvideMusicApiFactory implements Factory<MusicApi> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<GsonConverterFactory> converterFactoryProvider;

  private final Provider<RxJava3CallAdapterFactory> callAdapterFactoryProvider;

  public NetworkModule_ProvideMusicApiFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> converterFactoryProvider,
      Provider<RxJava3CallAdapterFactory> callAdapterFactoryProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.converterFactoryProvider = converterFactoryProvider;
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
  }

  @Override
  public MusicApi get() {
    return provideMusicApi(okHttpClientProvider.get(), converterFactoryProvider.get(), callAdapterFactoryProvider.get());
  }

  /**
   * Overload for Dagger providers: it takes them as given, in client, converter, call-adapter
   * order, matching the constructor.
   */
  public static NetworkModule_ProvideMusicApiFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> converterFactoryProvider,
      Provider<RxJava3CallAdapterFactory> callAdapterFactoryProvider) {
    return new NetworkModule_ProvideMusicApiFactory(okHttpClientProvider, converterFactoryProvider, callAdapterFactoryProvider);
  }

  public static NetworkModule_ProvideMusicApiFactory create(
      javax.inject.Provider<OkHttpClient> okHttpClientProvider,
      javax.inject.Provider<GsonConverterFactory> converterFactoryProvider,
      javax.inject.Provider<RxJava3CallAdapterFactory> callAdapterFactoryProvider) {
    return new NetworkModule_ProvideMusicApiFactory(Providers.asDaggerProvider(okHttpClientProvider), Providers.asDaggerProvider(converterFactoryProvider), Providers.asDaggerProvider(callAdapterFactoryProvider));
  }

  /**
   * Null-checks NetworkModule's result, so a null MusicApi fails here with NullPointerException
   * instead of at first use.
   */
  public static MusicApi provideMusicApi(OkHttpClient okHttpClient,
      GsonConverterFactory converterFactory, RxJava3CallAdapterFactory callAdapterFactory) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideMusicApi(okHttpClient, converterFactory, callAdapterFactory));
  }
}
