/*
 * Builds FirmwareVM instances. get pulls a FirmwareRepository from its provider and passes it to
 * newInstance, which calls the constructor. The create overloads accept either Dagger or
 * javax.inject providers, and the latter are wrapped first.
 */
package com.quaritec.umoby.ui.firmware;

import com.quaritec.relaxandrelieve.shared.repository.FirmwareRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "KotlinInternal",
  "KotlinInternalInJava"
})
public final class FirmwareVM_Factory implements Factory<FirmwareVM> {
  private final Provider<FirmwareRepository> repositoryProvider;

  public FirmwareVM_Factory(Provider<FirmwareRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FirmwareVM get() {
    // Each call yields a new view model; whether the repository is shared depends on how its
    // binding is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static FirmwareVM_Factory create(
      javax.inject.Provider<FirmwareRepository> repositoryProvider) {
    return new FirmwareVM_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static FirmwareVM_Factory create(Provider<FirmwareRepository> repositoryProvider) {
    return new FirmwareVM_Factory(repositoryProvider);
  }

  public static FirmwareVM newInstance(FirmwareRepository repository) {
    return new FirmwareVM(repository);
  }
}
