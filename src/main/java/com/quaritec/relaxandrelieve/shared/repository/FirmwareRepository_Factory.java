/*
 * Creates FirmwareRepository instances from a single FirmwareApi provider, resolved each time
 * get() runs and passed to newInstance, which calls the constructor.
 */
package com.quaritec.relaxandrelieve.shared.repository;

import com.quaritec.relaxandrelieve.shared.api.FirmwareApi;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FirmwareRepository_Factory implements Factory<FirmwareRepository> {
  private final Provider<FirmwareApi> firmwareApiProvider;

  public FirmwareRepository_Factory(Provider<FirmwareApi> firmwareApiProvider) {
    // Holding the provider defers creating the firmware API until a repository is requested.
    this.firmwareApiProvider = firmwareApiProvider;
  }

  @Override
  public FirmwareRepository get() {
    // A new FirmwareRepository is built on every call; only the provider decides whether the
    // FirmwareApi is shared.
    return newInstance(firmwareApiProvider.get());
  }

  public static FirmwareRepository_Factory create(
      javax.inject.Provider<FirmwareApi> firmwareApiProvider) {
    // The javax.inject provider is wrapped as a Dagger Provider; otherwise this matches the
    // overload below.
    return new FirmwareRepository_Factory(Providers.asDaggerProvider(firmwareApiProvider));
  }

  public static FirmwareRepository_Factory create(Provider<FirmwareApi> firmwareApiProvider) {
    return new FirmwareRepository_Factory(firmwareApiProvider);
  }

  public static FirmwareRepository newInstance(FirmwareApi firmwareApi) {
    return new FirmwareRepository(firmwareApi);
  }
}
