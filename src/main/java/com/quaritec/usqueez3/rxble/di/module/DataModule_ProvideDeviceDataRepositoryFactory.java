/*
 * Obtains a DeviceDataRepository through provideDeviceDataRepository on DataModule, feeding it a
 * ProgramCountdownTimer from the stored provider. Unlike DeviceDataRepository_Factory, which calls
 * the constructor, this route lets the module method decide how the repository is built. get
 * resolves the timer on every call, and the static helper rejects a null module result with an
 * exception.
 */
package com.quaritec.usqueez3.rxble.di.module;

import com.quaritec.usqueez3.rxble.data.repository.DeviceDataRepository;
import com.quaritec.usqueez3.rxble.util.ProgramCountdownTimer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataModule_ProvideDeviceDataRepositoryFactory implements Factory<DeviceDataRepository> {
  private final DataModule module;

  private final Provider<ProgramCountdownTimer> programCountdownTimerProvider;

  public DataModule_ProvideDeviceDataRepositoryFactory(DataModule module,
      Provider<ProgramCountdownTimer> programCountdownTimerProvider) {
    this.module = module;
    this.programCountdownTimerProvider = programCountdownTimerProvider;
  }

  // The timer provider is queried before the module method runs, so a failing timer provider stops
  // the call before the module is reached.
  @Override
  public DeviceDataRepository get() {
    return provideDeviceDataRepository(module, programCountdownTimerProvider.get());
  }

  public static DataModule_ProvideDeviceDataRepositoryFactory create(DataModule module,
      javax.inject.Provider<ProgramCountdownTimer> programCountdownTimerProvider) {
    return new DataModule_ProvideDeviceDataRepositoryFactory(module, Providers.asDaggerProvider(programCountdownTimerProvider));
  }

  public static DataModule_ProvideDeviceDataRepositoryFactory create(DataModule module,
      Provider<ProgramCountdownTimer> programCountdownTimerProvider) {
    return new DataModule_ProvideDeviceDataRepositoryFactory(module, programCountdownTimerProvider);
  }

  public static DeviceDataRepository provideDeviceDataRepository(DataModule instance,
      ProgramCountdownTimer programCountdownTimer) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceDataRepository(programCountdownTimer));
  }
}
