/*
 * Creates AwsRepository instances from an AwsTokenRefresh and the app settings, each held as a
 * provider and resolved when get() runs. newInstance is the single place that calls the
 * constructor, so both get() and any direct caller build the repository the same way.
 */
package com.quaritec.relaxandrelieve.shared.repository;

import com.quaritec.relaxandrelieve.shared.AppSettings;
import com.quaritec.relaxandrelieve.shared.cognito.AwsTokenRefresh;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AwsRepository_Factory implements Factory<AwsRepository> {
  private final Provider<AwsTokenRefresh> awsProvider;

  private final Provider<AppSettings> settingsProvider;

  public AwsRepository_Factory(Provider<AwsTokenRefresh> awsProvider,
      Provider<AppSettings> settingsProvider) {
    // Storing providers defers building the token refresher and settings until a repository is
    // actually requested.
    this.awsProvider = awsProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public AwsRepository get() {
    // The token refresher is fetched before the settings, and a new AwsRepository is returned on
    // every call.
    return newInstance(awsProvider.get(), settingsProvider.get());
  }

  public static AwsRepository_Factory create(javax.inject.Provider<AwsTokenRefresh> awsProvider,
      javax.inject.Provider<AppSettings> settingsProvider) {
    // Adapts javax.inject providers to Dagger Providers, then uses the ordinary constructor.
    return new AwsRepository_Factory(Providers.asDaggerProvider(awsProvider), Providers.asDaggerProvider(settingsProvider));
  }

  public static AwsRepository_Factory create(Provider<AwsTokenRefresh> awsProvider,
      Provider<AppSettings> settingsProvider) {
    return new AwsRepository_Factory(awsProvider, settingsProvider);
  }

  public static AwsRepository newInstance(AwsTokenRefresh aws, AppSettings settings) {
    return new AwsRepository(aws, settings);
  }
}
