/*
 * Builds PasswordViewModel instances for Dagger from a single AuthRepository provider. get() asks
 * the provider for a repository each time and passes it to newInstance. The create overloads take
 * a Dagger or javax.inject provider, and the latter is wrapped so the field keeps one type.
 */
package com.quaritec.relaxandrelieve.ui.account.password;

import com.quaritec.relaxandrelieve.shared.repository.AuthRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PasswordViewModel_Factory implements Factory<PasswordViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  public PasswordViewModel_Factory(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public PasswordViewModel get() {
    // Each call builds a new view model; whether the repository is shared depends on its binding
    // scope.
    return newInstance(authRepositoryProvider.get());
  }

  public static PasswordViewModel_Factory create(
      javax.inject.Provider<AuthRepository> authRepositoryProvider) {
    return new PasswordViewModel_Factory(Providers.asDaggerProvider(authRepositoryProvider));
  }

  public static PasswordViewModel_Factory create(
      Provider<AuthRepository> authRepositoryProvider) {
    return new PasswordViewModel_Factory(authRepositoryProvider);
  }

  /**
   * Static entry point for building the view model directly from an existing repository.
   */
  public static PasswordViewModel newInstance(AuthRepository authRepository) {
    return new PasswordViewModel(authRepository);
  }
}
