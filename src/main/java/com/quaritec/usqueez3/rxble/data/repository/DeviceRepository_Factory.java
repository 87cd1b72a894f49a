/*
 * Builds DeviceRepository objects by constructor from a BLE client, a SharedPreferences store and
 * a DeviceDataRepository, each taken from its own provider. get resolves all three providers and
 * hands them to newInstance, so every call builds a new DeviceRepository. The javax.inject create
 * overload wraps each provider with Providers.asDaggerProvider and then reaches the same
 * constructor.
 */
package com.quaritec.usqueez3.rxble.data.repository;

import android.content.SharedPreferences;

import com.polidea.rxandroidble2.RxBleClient;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeviceRepository_Factory implements Factory<DeviceRepository> {
  private final Provider<RxBleClient> rxBleClientProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<DeviceDataRepository> deviceDataRepositoryProvider;

  public DeviceRepository_Factory(Provider<RxBleClient> rxBleClientProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<DeviceDataRepository> deviceDataRepositoryProvider) {
    this.rxBleClientProvider = rxBleClientProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.deviceDataRepositoryProvider = deviceDataRepositoryProvider;
  }

  // Java evaluates arguments left to right, so the providers are queried in the order client,
  // preferences, data repository. If the data repository provider fails, the first two have
  // already been resolved.
  @Override
  public DeviceRepository get() {
    return newInstance(rxBleClientProvider.get(), sharedPreferencesProvider.get(), deviceDataRepositoryProvider.get());
  }

  public static DeviceRepository_Factory create(
      javax.inject.Provider<RxBleClient> rxBleClientProvider,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<DeviceDataRepository> deviceDataRepositoryProvider) {
    return new DeviceRepository_Factory(Providers.asDaggerProvider(rxBleClientProvider), Providers.asDaggerProvider(sharedPreferencesProvider), Providers.asDaggerProvider(deviceDataRepositoryProvider));
  }

  public static DeviceRepository_Factory create(Provider<RxBleClient> rxBleClientProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<DeviceDataRepository> deviceDataRepositoryProvider) {
    return new DeviceRepository_Factory(rxBleClientProvider, sharedPreferencesProvider, deviceDataRepositoryProvider);
  }

  public static DeviceRepository newInstance(RxBleClient rxBleClient,
      SharedPreferences sharedPreferences, DeviceDataRepository deviceDataRepository) {
    return new DeviceRepository(rxBleClient, sharedPreferences, deviceDataRepository);
  }
}
