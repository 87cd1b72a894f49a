/*
 * Obtains a DeviceStatusParser from provideDeviceStatusParser on DataModule, giving it a
 * DeviceDataRepository, a CHexConver and a ProgramCountdownTimer. The three providers are held
 * separately and resolved fresh on each get, then handed with the module to the static helper,
 * which throws if the module returns null. Both create overloads end in the same constructor, the
 * javax.inject one after wrapping each provider.
 */
package com.quaritec.usqueez3.rxble.di.module;

import com.quaritec.usqueez3.rxble.data.repository.DeviceDataRepository;
import com.quaritec.usqueez3.rxble.util.CHexConver;
import com.quaritec.usqueez3.rxble.util.DeviceStatusParser;
import com.quaritec.usqueez3.rxble.util.ProgramCountdownTimer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataModule_ProvideDeviceStatusParserFactory implements Factory<DeviceStatusParser> {
  private final DataModule module;

  private final Provider<DeviceDataRepository> deviceDataRepositoryProvider;

  private final Provider<CHexConver> cHexConverProvider;

  private final Provider<ProgramCountdownTimer> programCountdownTimerProvider;

  public DataModule_ProvideDeviceStatusParserFactory(DataModule module,
      Provider<DeviceDataRepository> deviceDataRepositoryProvider,
      Provider<CHexConver> cHexConverProvider,
      Provider<ProgramCountdownTimer> programCountdownTimerProvider) {
    this.module = module;
    this.deviceDataRepositoryProvider = deviceDataRepositoryProvider;
    this.cHexConverProvider = cHexConverProvider;
    this.programCountdownTimerProvider = programCountdownTimerProvider;
  }

  // Provider calls run in argument order: data repository, then converter, then timer. A failure
  // in an earlier provider skips the later ones and the module call.
  @Override
  public DeviceStatusParser get() {
    return provideDeviceStatusParser(module, deviceDataRepositoryProvider.get(), cHexConverProvider.get(), programCountdownTimerProvider.get());
  }

  // Providers.asDaggerProvider adapts each javax.inject provider to the Dagger provider type the
  // fields require, so the fields hold one provider type whichever overload is used.
  public static DataModule_ProvideDeviceStatusParserFactory create(DataModule module,
      javax.inject.Provider<DeviceDataRepository> deviceDataRepositoryProvider,
      javax.inject.Provider<CHexConver> cHexConverProvider,
      javax.inject.Provider<ProgramCountdownTimer> programCountdownTimerProvider) {
    return new DataModule_ProvideDeviceStatusParserFactory(module, Providers.asDaggerProvider(deviceDataRepositoryProvider), Providers.asDaggerProvider(cHexConverProvider), Providers.asDaggerProvider(programCountdownTimerProvider));
  }

  public static DataModule_ProvideDeviceStatusParserFactory create(DataModule module,
      Provider<DeviceDataRepository> deviceDataRepositoryProvider,
      Provider<CHexConver> cHexConverProvider,
      Provider<ProgramCountdownTimer> programCountdownTimerProvider) {
    return new DataModule_ProvideDeviceStatusParserFactory(module, deviceDataRepositoryProvider, cHexConverProvider, programCountdownTimerProvider);
  }

  // Takes ready values instead of providers, bypassing the providers entirely but keeping the null
  // check on the module's result.
  public static DeviceStatusParser provideDeviceStatusParser(DataModule instance,
      DeviceDataRepository deviceDataRepository, CHexConver cHexConver,
      ProgramCountdownTimer programCountdownTimer) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceStatusParser(deviceDataRepository, cHexConver, programCountdownTimer));
  }
}
