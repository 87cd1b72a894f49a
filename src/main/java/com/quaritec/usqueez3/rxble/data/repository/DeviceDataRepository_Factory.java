/*
 * Builds DeviceDataRepository objects by calling its constructor with a ProgramCountdownTimer
 * taken from the stored provider. get asks the provider afresh on every call and passes the timer
 * to newInstance, the one place the constructor is invoked. The two create overloads differ only
 * in whether the timer provider must first be wrapped from the javax.inject type.
 */
package com.quaritec.usqueez3.rxble.data.repository;

import com.quaritec.usqueez3.rxble.util.ProgramCountdownTimer;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeviceDataRepository_Factory implements Factory<DeviceDataRepository> {
  private final Provider<ProgramCountdownTimer> programCountdownTimerProvider;

  public DeviceDataRepository_Factory(Provider<ProgramCountdownTimer> programCountdownTimerProvider) {
    this.programCountdownTimerProvider = programCountdownTimerProvider;
  }

  @Override
  public DeviceDataRepository get() {
    return newInstance(programCountdownTimerProvider.get());
  }

  public static DeviceDataRepository_Factory create(
      javax.inject.Provider<ProgramCountdownTimer> programCountdownTimerProvider) {
    return new DeviceDataRepository_Factory(Providers.asDaggerProvider(programCountdownTimerProvider));
  }

  public static DeviceDataRepository_Factory create(
      Provider<ProgramCountdownTimer> programCountdownTimerProvider) {
    return new DeviceDataRepository_Factory(programCountdownTimerProvider);
  }

  public static DeviceDataRepository newInstance(ProgramCountdownTimer programCountdownTimer) {
    return new DeviceDataRepository(programCountdownTimer);
  }
}
