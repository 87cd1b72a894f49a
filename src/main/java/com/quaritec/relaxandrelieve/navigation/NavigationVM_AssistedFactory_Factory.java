/*
 * Supplies NavigationVM_AssistedFactory to the Dagger graph: the static create wraps a
 * UserRepository provider once, and each get call passes that same provider into a new assisted
 * factory through newInstance.
 */
package com.quaritec.relaxandrelieve.navigation;

import com.quaritec.relaxandrelieve.shared.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NavigationVM_AssistedFactory_Factory implements Factory<NavigationVM_AssistedFactory> {
  private final Provider<UserRepository> userRepositoryProvider;

  public NavigationVM_AssistedFactory_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Returns a fresh factory on every call, and hands over the provider itself rather than its
   * value, so no repository is resolved at this point.
   */
  @Override
  public NavigationVM_AssistedFactory get() {
    return newInstance(userRepositoryProvider);
  }

  public static NavigationVM_AssistedFactory_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new NavigationVM_AssistedFactory_Factory(userRepositoryProvider);
  }

  public static NavigationVM_AssistedFactory newInstance(Provider<UserRepository> userRepository) {
    return new NavigationVM_AssistedFactory(userRepository);
  }
}
