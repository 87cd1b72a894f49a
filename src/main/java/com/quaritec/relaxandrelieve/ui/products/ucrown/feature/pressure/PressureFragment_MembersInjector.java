/*
 * Sets a PressureFragment's settings and ucrownData fields from two Dagger providers.
 * injectMembers takes one value from each provider, settings first, and passes it to the matching
 * static setter. The setters can also be called directly with values already in hand. The two
 * create overloads differ only in whether they take Dagger's own Provider or the javax.inject one,
 * and they wrap the latter first.
 */
package com.quaritec.relaxandrelieve.ui.products.ucrown.feature.pressure;

import com.quaritec.relaxandrelieve.shared.AppSettings;
import com.quaritec.ucrown.UcrownData;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PressureFragment_MembersInjector implements MembersInjector<PressureFragment> {
  private final Provider<AppSettings> settingsProvider;

  private final Provider<UcrownData> ucrownDataProvider;

  public PressureFragment_MembersInjector(Provider<AppSettings> settingsProvider,
      Provider<UcrownData> ucrownDataProvider) {
    this.settingsProvider = settingsProvider;
    this.ucrownDataProvider = ucrownDataProvider;
  }

  public static MembersInjector<PressureFragment> create(
      Provider<AppSettings> settingsProvider, Provider<UcrownData> ucrownDataProvider) {
    return new PressureFragment_MembersInjector(settingsProvider, ucrownDataProvider);
  }

  public static MembersInjector<PressureFragment> create(
      javax.inject.Provider<AppSettings> settingsProvider,
      javax.inject.Provider<UcrownData> ucrownDataProvider) {
    return new PressureFragment_MembersInjector(Providers.asDaggerProvider(settingsProvider), Providers.asDaggerProvider(ucrownDataProvider));
  }

  @Override
  public void injectMembers(PressureFragment instance) {
    // Nothing is cached here, so each injection asks both providers again; whether a value is new
    // or shared depends on the binding's scope.
    injectSettings(instance, settingsProvider.get());
    injectUcrownData(instance, ucrownDataProvider.get());
  }

  public static void injectSettings(PressureFragment instance, AppSettings settings) {
    instance.settings = settings;
  }

  public static void injectUcrownData(PressureFragment instance, UcrownData ucrownData) {
    instance.ucrownData = ucrownData;
  }
}
