/*
 * Produces the RxBleClient by passing an Application from the stored provider into
 * provideBleClient on the given DataModule. get resolves the Application on each call and goes
 * through the static provideBleClient, which throws if the module returns null. Consumers
 * therefore never receive a null client by this path.
 */
package com.quaritec.usqueez3.rxble.di.module;

import android.app.Application;

import com.polidea.rxandroidble2.RxBleClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataModule_ProvideBleClientFactory implements Factory<RxBleClient> {
  private final DataModule module;

  private final Provider<Application> applicationProvider;

  public DataModule_ProvideBleClientFactory(DataModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RxBleClient get() {
    return provideBleClient(module, applicationProvider.get());
  }

  public static DataModule_ProvideBleClientFactory create(DataModule module,
      javax.inject.Provider<Application> applicationProvider) {
    return new DataModule_ProvideBleClientFactory(module, Providers.asDaggerProvider(applicationProvider));
  }

  public static DataModule_ProvideBleClientFactory create(DataModule module,
      Provider<Application> applicationProvider) {
    return new DataModule_ProvideBleClientFactory(module, applicationProvider);
  }

  // This static form lets callers supply the module and the Application directly, skipping the
  // providers, and it still applies the null check.
  public static RxBleClient provideBleClient(DataModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideBleClient(application));
  }
}
