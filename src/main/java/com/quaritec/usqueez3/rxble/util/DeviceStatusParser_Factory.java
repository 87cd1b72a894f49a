/*
 * Builds DeviceStatusParser objects from a DeviceDataRepository, a CHexConver and a
 * ProgramCountdownTimer. The factory keeps one provider for each. On every get it resolves them in
 * that order and then calls newInstance. The static newInstance also lets callers build a parser
 * directly when they already hold the three dependencies.
 */
package com.quaritec.usqueez3.rxble.util;

import com.quaritec.usqueez3.rxble.data.repository.DeviceDataRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DeviceStatusParser_Factory implements Factory<DeviceStatusParser> {
  private final Provider<DeviceDataRepository> deviceDataRepositoryProvider;

  private final Provider<CHexConver> cHexConverProvider;

  private final Provider<ProgramCountdownTimer> programCountdownTimerProvider;

  public DeviceStatusParser_Factory(Provider<DeviceDataRepository> deviceDataRepositoryProvider,
      Provider<CHexConver> cHexConverProvider,
      Provider<ProgramCountdownTimer> programCountdownTimerProvider) {
    this.deviceDataRepositoryProvider = deviceDataRepositoryProvider;
    this.cHexConverProvider = cHexConverProvider;
    this.programCountdownTimerProvider = programCountdownTimerProvider;
  }

  /**
   * Nothing is cached: each call yields a new parser holding whatever the three providers return
   * at that moment.
   */
  @Override
  public DeviceStatusParser get() {
    return newInstance(deviceDataRepositoryProvider.get(), cHexConverProvider.get(), programCountdownTimerProvider.get());
  }

  public static DeviceStatusParser_Factory create(
      javax.inject.Provider<DeviceDataRepository> deviceDataRepositoryProvider,
      javax.inject.Provider<CHexConver> cHexConverProvider,
      javax.inject.Provider<ProgramCountdownTimer> programCountdownTimerProvider) {
    // javax.inject providers are adapted with Providers.asDaggerProvider; the other create
    // overload stores Dagger providers unchanged.
    return new DeviceStatusParser_Factory(Providers.asDaggerProvider(deviceDataRepositoryProvider), Providers.asDaggerProvider(cHexConverProvider), Providers.asDaggerProvider(programCountdownTimerProvider));
  }

  public static DeviceStatusParser_Factory create(
      Provider<DeviceDataRepository> deviceDataRepositoryProvider,
      Provider<CHexConver> cHexConverProvider,
      Provider<ProgramCountdownTimer> programCountdownTimerProvider) {
    return new DeviceStatusParser_Factory(deviceDataRepositoryProvider, cHexConverProvider, programCountdownTimerProvider);
  }

  public static DeviceStatusParser newInstance(DeviceDataRepository deviceDataRepository,
      CHexConver cHexConver, ProgramCountdownTimer programCountdownTimer) {
    return new DeviceStatusParser(deviceDataRepository, cHexConver, programCountdownTimer);
  }
}
