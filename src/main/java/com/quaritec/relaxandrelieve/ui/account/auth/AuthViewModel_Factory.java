/*
 * Builds AuthViewModel instances for Dagger. get takes one AppSettings and one AuthRepository from
 * its providers and hands them to newInstance, which calls the two-argument constructor. The two
 * create overloads differ only in whether they first wrap javax.inject providers.
 */
package com.quaritec.relaxandrelieve.ui.account.auth;

import com.quaritec.relaxandrelieve.shared.AppSettings;
import com.quaritec.relaxandrelieve.shared.repository.AuthRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AuthViewModel_Factory implements Factory<AuthViewModel> {
  private final Provider<AppSettings> settingsProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public AuthViewModel_Factory(Provider<AppSettings> settingsProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.settingsProvider = settingsProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public AuthViewModel get() {
    // Each call asks both providers again and returns a new view model; nothing is cached here.
    return newInstance(settingsProvider.get(), authRepositoryProvider.get());
  }

  // Adapts javax.inject providers to Dagger's type before building the factory.
  public static AuthViewModel_Factory create(
      javax.inject.Provider<AppSettings> settingsProvider,
      javax.inject.Provider<AuthRepository> authRepositoryProvider) {
    return new AuthViewModel_Factory(Providers.asDaggerProvider(settingsProvider), Providers.asDaggerProvider(authRepositoryProvider));
  }

  public static AuthViewModel_Factory create(Provider<AppSettings> settingsProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new AuthViewModel_Factory(settingsProvider, authRepositoryProvider);
  }

  // Builds the view model from values already in hand, without going through providers.
  public static AuthViewModel newInstance(AppSettings settings, AuthRepository authRepository) {
    return new AuthViewModel(settings, authRepository);
  }
}
