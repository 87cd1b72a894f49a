/*
 * Builds LegMassagerVm instances for Dagger. get() pulls a DeviceDataRepository from the stored
 * provider on every call and passes it to newInstance, so each get() produces a new view model,
 * while the repository's lifetime is left to that provider.
 */
package com.quaritec.usqueez3.rxble.viewmodel;

import com.quaritec.usqueez3.rxble.data.repository.DeviceDataRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class LegMassagerVm_Factory implements Factory<LegMassagerVm> {
  private final Provider<DeviceDataRepository> deviceDataRepositoryProvider;

  public LegMassagerVm_Factory(Provider<DeviceDataRepository> deviceDataRepositoryProvider) {
    this.deviceDataRepositoryProvider = deviceDataRepositoryProvider;
  }

  @Override
  public LegMassagerVm get() {
    return newInstance(deviceDataRepositoryProvider.get());
  }

  /**
   * Wraps a javax.inject provider with Providers.asDaggerProvider so that both provider kinds
   * reach the same constructor.
   */
  public static LegMassagerVm_Factory create(
      javax.inject.Provider<DeviceDataRepository> deviceDataRepositoryProvider) {
    return new LegMassagerVm_Factory(Providers.asDaggerProvider(deviceDataRepositoryProvider));
  }

  public static LegMassagerVm_Factory create(
      Provider<DeviceDataRepository> deviceDataRepositoryProvider) {
    return new LegMassagerVm_Factory(deviceDataRepositoryProvider);
  }

  /**
   * Constructs the view model directly from a given repository, with no provider involved.
   */
  public static LegMassagerVm newInstance(DeviceDataRepository deviceDataRepository) {
    return new LegMassagerVm(deviceDataRepository);
  }
}
