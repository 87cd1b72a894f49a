/*
 * Supplies PasswordViewModel_AssistedFactory to the Dagger graph: the static create captures an
 * AuthRepository provider, and get turns it into a new assisted factory through newInstance on
 * every call.
 */
package com.quaritec.relaxandrelieve.ui.account.password;

import com.quaritec.relaxandrelieve.shared.repository.AuthRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PasswordViewModel_AssistedFactory_Factory implements Factory<PasswordViewModel_AssistedFactory> {
  private final Provider<AuthRepository> authRepositoryProvider;

  public PasswordViewModel_AssistedFactory_Factory(
      Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  /**
   * Nothing is cached here, so each call yields a separate factory object, and all of them share
   * the same underlying provider.
   */
  @Override
  public PasswordViewModel_AssistedFactory get() {
    return newInstance(authRepositoryProvider);
  }

  public static PasswordViewModel_AssistedFactory_Factory create(
      Provider<AuthRepository> authRepositoryProvider) {
    return new PasswordViewModel_AssistedFactory_Factory(authRepositoryProvider);
  }

  public static PasswordViewModel_AssistedFactory newInstance(
      Provider<AuthRepository> authRepository) {
    return new PasswordViewModel_AssistedFactory(authRepository);
  }
}
