/*
 * Creates NavigationVM instances by pulling a UserRepository from its provider on each `get` and
 * handing it to the constructor.
 */
package com.quaritec.relaxandrelieve.navigation;

import com.quaritec.relaxandrelieve.shared.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NavigationVM_Factory implements Factory<NavigationVM> {
  private final Provider<UserRepository> userRepositoryProvider;

  public NavigationVM_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  // Each call constructs a new NavigationVM.
  @Override
  public NavigationVM get() {
    return newInstance(userRepositoryProvider.get());
  }

  // Adapts a javax.inject provider so that callers holding either provider type get the same
  // factory.
  public static NavigationVM_Factory create(
      javax.inject.Provider<UserRepository> userRepositoryProvider) {
    return new NavigationVM_Factory(Providers.asDaggerProvider(userRepositoryProvider));
  }

  public static NavigationVM_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new NavigationVM_Factory(userRepositoryProvider);
  }

  // Lets callers build a NavigationVM with a repository they already have, without a provider.
  public static NavigationVM newInstance(UserRepository userRepository) {
    return new NavigationVM(userRepository);
  }
}
