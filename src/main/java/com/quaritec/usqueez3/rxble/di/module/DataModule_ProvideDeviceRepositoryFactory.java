/*
 * Obtains a DeviceRepository from provideDeviceRepository on DataModule, passing a BLE client,
 * SharedPreferences and a DeviceDataRepository, each resolved from its own provider. It takes the
 * same inputs as DeviceRepository_Factory but lets the module method decide how the object is
 * built. get resolves all three on each call and passes them, with the module, to the static
 * helper, which throws on a null result.
 */
package com.quaritec.usqueez3.rxble.di.module;

import android.content.SharedPreferences;

import com.quaritec.usqueez3.rxble.data.repository.DeviceDataRepository;
import com.quaritec.usqueez3.rxble.data.repository.DeviceRepository;
import com.polidea.rxandroidble2.RxBleClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataModule_ProvideDeviceRepositoryFactory implements Factory<DeviceRepository> {
  // The module is held by reference and used on every get, so any state it carries is shared
  // across calls.
  private final DataModule module;

  private final Provider<RxBleClient> rxBleClientProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<DeviceDataRepository> deviceDataRepositoryProvider;

  public DataModule_ProvideDeviceRepositoryFactory(DataModule module,
      Provider<RxBleClient> rxBleClientProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<DeviceDataRepository> deviceDataRepositoryProvider) {
    this.module = module;
    this.rxBleClientProvider = rxBleClientProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.deviceDataRepositoryProvider = deviceDataRepositoryProvider;
  }

  // Arguments are evaluated left to right, so the client provider runs first and the data
  // repository provider last. An exception in any of them prevents the module method from running.
  @Override
  public DeviceRepository get() {
    return provideDeviceRepository(module, rxBleClientProvider.get(), sharedPreferencesProvider.get(), deviceDataRepositoryProvider.get());
  }

  // This overload takes javax.inject providers and wraps each with Providers.asDaggerProvider, so
  // the stored fields always hold Dagger's provider type.
  public static DataModule_ProvideDeviceRepositoryFactory create(DataModule module,
      javax.inject.Provider<RxBleClient> rxBleClientProvider,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<DeviceDataRepository> deviceDataRepositoryProvider) {
    return new DataModule_ProvideDeviceRepositoryFactory(module, Providers.asDaggerProvider(rxBleClientProvider), Providers.asDaggerProvider(sharedPreferencesProvider), Providers.asDaggerProvider(deviceDataRepositoryProvider));
  }

  public static DataModule_ProvideDeviceRepositoryFactory create(DataModule module,
      Provider<RxBleClient> rxBleClientProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<DeviceDataRepository> deviceDataRepositoryProvider) {
    return new DataModule_ProvideDeviceRepositoryFactory(module, rxBleClientProvider, sharedPreferencesProvider, deviceDataRepositoryProvider);
  }

  public static DeviceRepository provideDeviceRepository(DataModule instance,
      RxBleClient rxBleClient, SharedPreferences sharedPreferences,
      DeviceDataRepository deviceDataRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceRepository(rxBleClient, sharedPreferences, deviceDataRepository));
  }
}
