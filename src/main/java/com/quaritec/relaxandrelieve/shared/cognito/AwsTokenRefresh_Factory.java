/*
 * Builds AwsTokenRefresh objects for Dagger from three providers: app settings, then two strings
 * used as a client id and a pool id. Each get() call pulls fresh values from every provider and
 * constructs a new AwsTokenRefresh, so nothing is cached here. The create overloads wire up the
 * providers, and newInstance builds one directly from plain values.
 */
package com.quaritec.relaxandrelieve.shared.cognito;

import com.quaritec.relaxandrelieve.shared.AppSettings;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AwsTokenRefresh_Factory implements Factory<AwsTokenRefresh> {
  private final Provider<AppSettings> settingsProvider;

  /**
   * Both id providers have type String, so only argument position keeps them apart. Swapping
   * clientId and poolId at any call site still compiles and passes the wrong id.
   */
  private final Provider<String> clientIdProvider;

  private final Provider<String> poolIdProvider;

  public AwsTokenRefresh_Factory(Provider<AppSettings> settingsProvider,
      Provider<String> clientIdProvider, Provider<String> poolIdProvider) {
    this.settingsProvider = settingsProvider;
    this.clientIdProvider = clientIdProvider;
    this.poolIdProvider = poolIdProvider;
  }

  @Override
  public AwsTokenRefresh get() {
    return newInstance(settingsProvider.get(), clientIdProvider.get(), poolIdProvider.get());
  }

  public static AwsTokenRefresh_Factory create(Provider<AppSettings> settingsProvider,
      Provider<String> clientIdProvider, Provider<String> poolIdProvider) {
    return new AwsTokenRefresh_Factory(settingsProvider, clientIdProvider, poolIdProvider);
  }

  public static AwsTokenRefresh_Factory create(
      javax.inject.Provider<AppSettings> settingsProvider,
      javax.inject.Provider<String> clientIdProvider,
      javax.inject.Provider<String> poolIdProvider) {
    return new AwsTokenRefresh_Factory(Providers.asDaggerProvider(settingsProvider), Providers.asDaggerProvider(clientIdProvider), Providers.asDaggerProvider(poolIdProvider));
  }

  public static AwsTokenRefresh newInstance(AppSettings settings, String clientId, String poolId) {
    return new AwsTokenRefresh(settings, clientId, poolId);
  }
}
