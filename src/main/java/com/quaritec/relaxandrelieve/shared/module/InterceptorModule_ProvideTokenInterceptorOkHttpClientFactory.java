/*
 * Supplies the OkHttpClient that InterceptorModule builds from AppSettings and a NetworkMonitor
 * through its token-interceptor provide method. get() resolves both providers on every call and
 * forwards them, settings first, to the static provide method. That method calls
 * InterceptorModule.INSTANCE and throws NullPointerException on a null result. No client is
 * cached, so repeated get() calls each build through the module.
 */
package com.quaritec.relaxandrelieve.shared.module;

import com.quaritec.relaxandrelieve.shared.AppSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

import okhttp3.OkHttpClient;

public final class InterceptorModule_ProvideTokenInterceptorOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<AppSettings> settingsProvider;

  private final Provider<NetworkMonitor> monitorProvider;

  public InterceptorModule_ProvideTokenInterceptorOkHttpClientFactory(
      Provider<AppSettings> settingsProvider, Provider<NetworkMonitor> monitorProvider) {
    this.settingsProvider = settingsProvider;
    this.monitorProvider = monitorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideTokenInterceptorOkHttpClient(settingsProvider.get(), monitorProvider.get());
  }

  /**
   * Arguments go in settings-then-monitor order, matching the constructor and get(). The two
   * providers have distinct types, so swapping them would not compile.
   */
  public static InterceptorModule_ProvideTokenInterceptorOkHttpClientFactory create(
      Provider<AppSettings> settingsProvider, Provider<NetworkMonitor> monitorProvider) {
    return new InterceptorModule_ProvideTokenInterceptorOkHttpClientFactory(settingsProvider, monitorProvider);
  }

  public static InterceptorModule_ProvideTokenInterceptorOkHttpClientFactory create(
      javax.inject.Provider<AppSettings> settingsProvider,
      javax.inject.Provider<NetworkMonitor> monitorProvider) {
    return new InterceptorModule_ProvideTokenInterceptorOkHttpClientFactory(Providers.asDaggerProvider(settingsProvider), Providers.asDaggerProvider(monitorProvider));
  }

  public static OkHttpClient provideTokenInterceptorOkHttpClient(AppSettings settings,
      NetworkMonitor monitor) {
    return Preconditions.checkNotNullFromProvides(InterceptorModule.INSTANCE.provideTokenInterceptorOkHttpClient(settings, monitor));
  }
}
