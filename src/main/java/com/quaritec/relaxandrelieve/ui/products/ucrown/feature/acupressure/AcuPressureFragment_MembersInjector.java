/*
 * Fills an AcuPressureFragment's settings and ucrownData fields from two Dagger providers. The
 * constructor or either create overload only stores the providers. Each injectMembers call then
 * asks each provider for a value and passes it to the matching static setter. Other code can also
 * call those setters directly with values it already has.
 */
package com.quaritec.relaxandrelieve.ui.products.ucrown.feature.acupressure;

import com.quaritec.relaxandrelieve.shared.AppSettings;
import com.quaritec.ucrown.UcrownData;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class AcuPressureFragment_MembersInjector implements MembersInjector<AcuPressureFragment> {
  private final Provider<AppSettings> settingsProvider;

  private final Provider<UcrownData> ucrownDataProvider;

  public AcuPressureFragment_MembersInjector(Provider<AppSettings> settingsProvider,
      Provider<UcrownData> ucrownDataProvider) {
    this.settingsProvider = settingsProvider;
    this.ucrownDataProvider = ucrownDataProvider;
  }

  public static MembersInjector<AcuPressureFragment> create(
      Provider<AppSettings> settingsProvider, Provider<UcrownData> ucrownDataProvider) {
    return new AcuPressureFragment_MembersInjector(settingsProvider, ucrownDataProvider);
  }

  /**
   * javax.inject providers are wrapped with Providers.asDaggerProvider, so both overloads produce
   * the same kind of injector.
   */
  public static MembersInjector<AcuPressureFragment> create(
      javax.inject.Provider<AppSettings> settingsProvider,
      javax.inject.Provider<UcrownData> ucrownDataProvider) {
    return new AcuPressureFragment_MembersInjector(Providers.asDaggerProvider(settingsProvider), Providers.asDaggerProvider(ucrownDataProvider));
  }

  @Override
  public void injectMembers(AcuPressureFragment instance) {
    // Settings is assigned before ucrownData. The setters write the fields directly, so those
    // fields must not be private to this package.
    injectSettings(instance, settingsProvider.get());
    injectUcrownData(instance, ucrownDataProvider.get());
  }

  public static void injectSettings(AcuPressureFragment instance, AppSettings settings) {
    instance.settings = settings;
  }

  public static void injectUcrownData(AcuPressureFragment instance, UcrownData ucrownData) {
    instance.ucrownData = ucrownData;
  }
}
