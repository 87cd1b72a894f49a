/*
 * Supplies the OkHttpClient that InterceptorModule builds from a NetworkMonitor alone, unlike the
 * auth and token clients, which also take AppSettings. Each get() fetches the monitor again and
 * delegates to InterceptorModule.INSTANCE. It throws NullPointerException if the module returns
 * null.
 */
package com.quaritec.relaxandrelieve.shared.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import okhttp3.OkHttpClient;

public final class InterceptorModule_ProvideExternalInterceptorOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<NetworkMonitor> monitorProvider;

  public InterceptorModule_ProvideExternalInterceptorOkHttpClientFactory(
      Provider<NetworkMonitor> monitorProvider) {
    this.monitorProvider = monitorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideExternalInterceptorOkHttpClient(monitorProvider.get());
  }

  public static InterceptorModule_ProvideExternalInterceptorOkHttpClientFactory create(
      Provider<NetworkMonitor> monitorProvider) {
    return new InterceptorModule_ProvideExternalInterceptorOkHttpClientFactory(monitorProvider);
  }

  /**
   * Overload for javax.inject providers: it wraps the provider with Providers.asDaggerProvider and
   * otherwise behaves like the create above.
   */
  public static InterceptorModule_ProvideExternalInterceptorOkHttpClientFactory create(
      javax.inject.Provider<NetworkMonitor> monitorProvider) {
    return new InterceptorModule_ProvideExternalInterceptorOkHttpClientFactory(Providers.asDaggerProvider(monitorProvider));
  }

  /**
   * Can be called without building a factory. The module's result is null-checked before it is
   * returned.
   */
  public static OkHttpClient provideExternalInterceptorOkHttpClient(NetworkMonitor monitor) {
    return Preconditions.checkNotNullFromProvides(InterceptorModule.INSTANCE.provideExternalInterceptorOkHttpClient(monitor));
  }
}
