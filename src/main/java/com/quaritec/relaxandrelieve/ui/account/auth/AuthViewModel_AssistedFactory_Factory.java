/*
 * Supplies AuthViewModel_AssistedFactory to the Dagger graph. The static create keeps the
 * AppSettings and AuthRepository providers, and get builds a new assisted factory from them on
 * each call by delegating to newInstance, the shared construction step.
 */
package com.quaritec.relaxandrelieve.ui.account.auth;

import com.quaritec.relaxandrelieve.shared.AppSettings;
import com.quaritec.relaxandrelieve.shared.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthViewModel_AssistedFactory_Factory implements Factory<AuthViewModel_AssistedFactory> {
  private final Provider<AppSettings> settingsProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public AuthViewModel_AssistedFactory_Factory(Provider<AppSettings> settingsProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.settingsProvider = settingsProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  /**
   * Passes the providers themselves in settings-then-repository order, matching the assisted
   * factory constructor, so neither dependency is resolved until a view model is created.
   */
  @Override
  public AuthViewModel_AssistedFactory get() {
    return newInstance(settingsProvider, authRepositoryProvider);
  }

  public static AuthViewModel_AssistedFactory_Factory create(
      Provider<AppSettings> settingsProvider, Provider<AuthRepository> authRepositoryProvider) {
    return new AuthViewModel_AssistedFactory_Factory(settingsProvider, authRepositoryProvider);
  }

  public static AuthViewModel_AssistedFactory newInstance(Provider<AppSettings> settings,
      Provider<AuthRepository> authRepository) {
    return new AuthViewModel_AssistedFactory(settings, authRepository);
  }
}
