/*
 * Produces the SharedPreferences instance by calling provideSharedPreferences on DataModule with
 * an Application from the stored provider. get resolves the Application each time and goes through
 * the static helper, which throws rather than returning null if the module yields nothing. Which
 * preferences file is opened is decided by the module method, not here.
 */
package com.quaritec.usqueez3.rxble.di.module;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final DataModule module;

  private final Provider<Application> applicationProvider;

  public DataModule_ProvideSharedPreferencesFactory(DataModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(module, applicationProvider.get());
  }

  public static DataModule_ProvideSharedPreferencesFactory create(DataModule module,
      javax.inject.Provider<Application> applicationProvider) {
    return new DataModule_ProvideSharedPreferencesFactory(module, Providers.asDaggerProvider(applicationProvider));
  }

  public static DataModule_ProvideSharedPreferencesFactory create(DataModule module,
      Provider<Application> applicationProvider) {
    return new DataModule_ProvideSharedPreferencesFactory(module, applicationProvider);
  }

  // This static form serves callers that already hold the module and the Application, and it keeps
  // the same null check.
  public static SharedPreferences provideSharedPreferences(DataModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferences(application));
  }
}
