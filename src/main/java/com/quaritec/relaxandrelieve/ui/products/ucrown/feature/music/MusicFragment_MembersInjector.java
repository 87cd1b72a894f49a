/*
 * Fills a MusicFragment's ucrownData field from one Dagger provider. The provider is stored at
 * construction. Each injectMembers call asks it for a value and passes that value to the static
 * setter. The setter can also be called directly with a UcrownData the caller already has.
 */
package com.quaritec.relaxandrelieve.ui.products.ucrown.feature.music;

import com.quaritec.ucrown.UcrownData;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MusicFragment_MembersInjector implements MembersInjector<MusicFragment> {
  private final Provider<UcrownData> ucrownDataProvider;

  public MusicFragment_MembersInjector(Provider<UcrownData> ucrownDataProvider) {
    this.ucrownDataProvider = ucrownDataProvider;
  }

  public static MembersInjector<MusicFragment> create(Provider<UcrownData> ucrownDataProvider) {
    return new MusicFragment_MembersInjector(ucrownDataProvider);
  }

  /**
   * Wraps a javax.inject provider so that it fits the Dagger Provider field.
   */
  public static MembersInjector<MusicFragment> create(
      javax.inject.Provider<UcrownData> ucrownDataProvider) {
    return new MusicFragment_MembersInjector(Providers.asDaggerProvider(ucrownDataProvider));
  }

  @Override
  public void injectMembers(MusicFragment instance) {
    injectUcrownData(instance, ucrownDataProvider.get());
  }

  public static void injectUcrownData(MusicFragment instance, UcrownData ucrownData) {
    // Writes the field directly, so it must stay reachable from this package.
    instance.ucrownData = ucrownData;
  }
}
