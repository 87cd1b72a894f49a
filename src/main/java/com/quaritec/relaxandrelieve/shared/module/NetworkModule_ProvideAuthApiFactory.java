/*
 * Supplies the AuthApi service that NetworkModule builds from an OkHttpClient, a Gson converter
 * factory and an RxJava3 call adapter factory. get() resolves the three providers in that order on
 * every call and passes them to NetworkModule.INSTANCE. A null result throws NullPointerException.
 * This class accepts any OkHttpClient, so the provider passed to create decides which client the
 * API uses.
 */
package com.quaritec.relaxandrelieve.shared.module;

import com.quaritec.relaxandrelieve.network.AuthApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import okhttp3.OkHttpClient;

import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class NetworkModule_ProvideAuthApiFactory implements Factory<AuthApi> {
  /**
   * Any OkHttpClient provider fits this field's type. The choice among the auth, token and
   * external clients is therefore made only where this factory is created.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<GsonConverterFactory> converterFactoryProvider;

  private final Provider<RxJava3CallAdapterFactory> callAdapterFactoryProvider;

  public NetworkModule_ProvideAuthApiFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> converterFactoryProvider,
      Provider<RxJava3CallAdapterFactory> callAdapterFactoryProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.converterFactoryProvider = converterFactoryProvider;
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
  }

  @Override
  public AuthApi get() {
    return provideAuthApi(okHttpClientProvider.get(), converterFactoryProvider.get(), callAdapterFactoryProvider.get());
  }

  public static NetworkModule_ProvideAuthApiFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> converterFactoryProvider,
      Provider<RxJava3CallAdapterFactory> callAdapterFactoryProvider) {
    return new NetworkModule_ProvideAuthApiFactory(okHttpClientProvider, converterFactoryProvider, callAdapterFactoryProvider);
  }

  /**
   * Overload for javax.inject providers: each one is wrapped with Providers.asDaggerProvider, and
   * the result matches the create above.
   */
  public static NetworkModule_ProvideAuthApiFactory create(
      javax.inject.Provider<OkHttpClient> okHttpClientProvider,
      javax.inject.Provider<GsonConverterFactory> converterFactoryProvider,
      javax.inject.Provider<RxJava3CallAdapterFactory> callAdapterFactoryProvider) {
    return new NetworkModule_ProvideAuthApiFactory(Providers.asDaggerProvider(okHttpClientProvider), Providers.asDaggerProvider(converterFactoryProvider), Providers.asDaggerProvider(callAdapterFactoryProvider));
  }

  public static AuthApi provideAuthApi(OkHttpClient okHttpClient,
      GsonConverterFactory converterFactory, RxJava3CallAdapterFactory callAdapterFactory) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAuthApi(okHttpClient, converterFactory, callAdapterFactory));
  }
}
