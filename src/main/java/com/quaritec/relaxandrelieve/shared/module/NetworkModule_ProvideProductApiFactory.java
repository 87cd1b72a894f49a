/*
 * Builds a ProductApi on demand: get() pulls an OkHttpClient, a Gson converter factory and an
 * RxJava3 call adapter factory from three stored providers and passes them to provideProductApi on
 * the NetworkModule's shared INSTANCE. The constructor only stores the providers, so nothing is
 * resolved until get() runs, and each get() asks all three providers again. The static
 * provideProductApi can be called directly with ready-made arguments and rejects a null result
 * from the module.
 */
package com.quaritec.relaxandrelieve.shared.module;

import com.quaritec.relaxandrelieve.network.ProductApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import okhttp3.OkHttpClient;

import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_ProvideProductApiFactory implements Factory<ProductApi> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<GsonConverterFactory> converterFactoryProvider;

  private final Provider<RxJava3CallAdapterFactory> callAdapterFactoryProvider;

  public NetworkModule_ProvideProductApiFactory(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> converterFactoryProvider,
      Provider<RxJava3CallAdapterFactory> callAdapterFactoryProvider) {
    // Keeping providers instead of values keeps construction cheap and defers any client or
    // Retrofit setup to the first get().
    this.okHttpClientProvider = okHttpClientProvider;
    this.converterFactoryProvider = converterFactoryProvider;
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
  }

  @Override
  public ProductApi get() {
    // Java evaluates these arguments left to right, so the client provider is asked first, then
    // the converter, then the call adapter; whether each hands back a fresh or shared object is up
    // to that provider.
    return provideProductApi(okHttpClientProvider.get(), converterFactoryProvider.get(), callAdapterFactoryProvider.get());
  }

  public static NetworkModule_ProvideProductApiFactory create(
      javax.inject.Provider<OkHttpClient> okHttpClientProvider,
      javax.inject.Provider<GsonConverterFactory> converterFactoryProvider,
      javax.inject.Provider<RxJava3CallAdapterFactory> callAdapterFactoryProvider) {
    // Wraps each javax.inject provider as a Dagger Provider so that both create overloads end in
    // the same constructor.
    return new NetworkModule_ProvideProductApiFactory(Providers.asDaggerProvider(okHttpClientProvider), Providers.asDaggerProvider(converterFactoryProvider), Providers.asDaggerProvider(callAdapterFactoryProvider));
  }

  public static NetworkModule_ProvideProductApiFactory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GsonConverterFactory> converterFactoryProvider,
      Provider<RxJava3CallAdapterFactory> callAdapterFactoryProvider) {
    return new NetworkModule_ProvideProductApiFactory(okHttpClientProvider, converterFactoryProvider, callAdapterFactoryProvider);
  }

  @SuppressWarnings("deprecation")
  public static ProductApi provideProductApi(OkHttpClient okHttpClient,
      GsonConverterFactory converterFactory, RxJava3CallAdapterFactory callAdapterFactory) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // caller never receives a null ProductApi.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideProductApi(okHttpClient, converterFactory, callAdapterFactory));
  }
}
