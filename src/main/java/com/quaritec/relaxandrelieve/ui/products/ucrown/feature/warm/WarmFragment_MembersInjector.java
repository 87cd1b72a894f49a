/*
 * Sets a WarmFragment's settings and ucrownData fields from two Dagger providers. injectMembers
 * takes one value from each provider, settings first, and passes it to the matching static setter.
 * The setters can also be called directly with ready values. The create overloads take either
 * Dagger's Provider or the javax.inject one, and they wrap the latter first.
 */
package com.quaritec.relaxandrelieve.ui.products.ucrown.feature.warm;

import com.quaritec.relaxandrelieve.shared.AppSettings;
import com.quaritec.ucrown.UcrownData;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class WarmFragment_MembersInjector implements MembersInjector<WarmFragment> {
  private final Provider<AppSettings> settingsProvider;

  private final Provider<UcrownData> ucrownDataProvider;

  public WarmFragment_MembersInjector(Provider<AppSettings> settingsProvider,
      Provider<UcrownData> ucrownDataProvider) {
    this.settingsProvider = settingsProvider;
    this.ucrownDataProvider = ucrownDataProvider;
  }

  public static MembersInjector<WarmFragment> create(Provider<AppSettings> settingsProvider,
      Provider<UcrownData> ucrownDataProvider) {
    return new WarmFragment_MembersInjector(settingsProvider, ucrownDataProvider);
  }

  public static MembersInjector<WarmFragment> create(
      javax.inject.Provider<AppSettings> settingsProvider,
      javax.inject.Provider<UcrownData> ucrownDataProvider) {
    return new WarmFragment_MembersInjector(Providers.asDaggerProvider(settingsProvider), Providers.asDaggerProvider(ucrownDataProvider));
  }

  @Override
  public void injectMembers(WarmFragment instance) {
    // Nothing is cached, so each injection asks both providers again; whether values are shared
    // depends on each binding's scope.
    injectSettings(instance, settingsProvider.get());
    injectUcrownData(instance, ucrownDataProvider.get());
  }

  public static void injectSettings(WarmFragment instance, AppSettings settings) {
    instance.settings = settings;
  }

  public static void injectUcrownData(WarmFragment instance, UcrownData ucrownData) {
    instance.ucrownData = ucrownData;
  }
}
