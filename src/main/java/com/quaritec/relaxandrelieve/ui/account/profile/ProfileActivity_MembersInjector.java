/*
 * Fills the injectable fields of a ProfileActivity that already exists. injectMembers first sets
 * the UcrownSDK through the base activity's injector, then assigns AppSettings to the activity's
 * settings field, resolving each value from its provider during that call.
 */
package com.quaritec.relaxandrelieve.ui.account.profile;

import com.quaritec.relaxandrelieve.base.BaseActivity_MembersInjector;
import com.quaritec.relaxandrelieve.shared.AppSettings;
import com.quaritec.ucrown.UcrownSDK;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileActivity_MembersInjector implements MembersInjector<ProfileActivity> {
  private final Provider<UcrownSDK> ucrownSDKProvider;

  private final Provider<AppSettings> settingsProvider;

  public ProfileActivity_MembersInjector(Provider<UcrownSDK> ucrownSDKProvider,
      Provider<AppSettings> settingsProvider) {
    this.ucrownSDKProvider = ucrownSDKProvider;
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<ProfileActivity> create(Provider<UcrownSDK> ucrownSDKProvider,
      Provider<AppSettings> settingsProvider) {
    return new ProfileActivity_MembersInjector(ucrownSDKProvider, settingsProvider);
  }

  /**
   * The base-class member is set before the subclass field. If the first provider throws, settings
   * is never assigned.
   */
  @Override
  public void injectMembers(ProfileActivity instance) {
    BaseActivity_MembersInjector.injectUcrownSDK(instance, ucrownSDKProvider.get());
    injectSettings(instance, settingsProvider.get());
  }

  /**
   * Writes the field directly with no null check, so a null settings value is stored as given.
   */
  public static void injectSettings(ProfileActivity instance, AppSettings settings) {
    instance.settings = settings;
  }
}
