/*
 * Fills a LoginActivity's four injected fields from Dagger providers. injectMembers writes the
 * base-class UcrownSDK first, then settings, the SimpleBleClass and the Cmd, taking one value from
 * each provider per call. The create overloads build the same injector and differ only in provider
 * type. The static setters allow single fields to be set by hand.
 */
package com.quaritec.relaxandrelieve.ui.account.auth;

import com.quaritec.relaxandrelieve.base.BaseActivity_MembersInjector;
import com.quaritec.relaxandrelieve.shared.AppSettings;
import com.quaritec.ucrown.UcrownSDK;
import com.quaritec.usqueez3.rxble.util.Cmd;
import com.quaritec.usqueez3.rxble.util.SimpleBleClass;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<UcrownSDK> ucrownSDKProvider;

  private final Provider<AppSettings> settingsProvider;

  // Supplies the SimpleBleClass used by the login screen.
  private final Provider<SimpleBleClass> simpleBleClassProvider;

  // Supplies the Cmd instance given to the activity.
  private final Provider<Cmd> cmdProvider;

  public LoginActivity_MembersInjector(Provider<UcrownSDK> ucrownSDKProvider,
      Provider<AppSettings> settingsProvider, Provider<SimpleBleClass> simpleBleClassProvider,
      Provider<Cmd> cmdProvider) {
    this.ucrownSDKProvider = ucrownSDKProvider;
    this.settingsProvider = settingsProvider;
    this.simpleBleClassProvider = simpleBleClassProvider;
    this.cmdProvider = cmdProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<UcrownSDK> ucrownSDKProvider,
      Provider<AppSettings> settingsProvider, Provider<SimpleBleClass> simpleBleClassProvider,
      Provider<Cmd> cmdProvider) {
    return new LoginActivity_MembersInjector(ucrownSDKProvider, settingsProvider, simpleBleClassProvider, cmdProvider);
  }

  // Converts all four javax.inject providers to Dagger providers, so both overloads behave the
  // same.
  public static MembersInjector<LoginActivity> create(
      javax.inject.Provider<UcrownSDK> ucrownSDKProvider,
      javax.inject.Provider<AppSettings> settingsProvider,
      javax.inject.Provider<SimpleBleClass> simpleBleClassProvider,
      javax.inject.Provider<Cmd> cmdProvider) {
    return new LoginActivity_MembersInjector(Providers.asDaggerProvider(ucrownSDKProvider), Providers.asDaggerProvider(settingsProvider), Providers.asDaggerProvider(simpleBleClassProvider), Providers.asDaggerProvider(cmdProvider));
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // The base-class field goes through BaseActivity_MembersInjector and is written before the
    // activity's own fields.
    BaseActivity_MembersInjector.injectUcrownSDK(instance, ucrownSDKProvider.get());
    injectSettings(instance, settingsProvider.get());
    // Each field is filled by a single get call on its provider; how long the value lives depends
    // on that provider's scope.
    injectSimpleBleClass(instance, simpleBleClassProvider.get());
    injectCmd(instance, cmdProvider.get());
  }

  public static void injectSettings(LoginActivity instance, AppSettings settings) {
    instance.settings = settings;
  }

  // Direct field writes with no checks; passing null leaves the field null.
  public static void injectSimpleBleClass(LoginActivity instance, SimpleBleClass simpleBleClass) {
    instance.simpleBleClass = simpleBleClass;
  }

  public static void injectCmd(LoginActivity instance, Cmd cmd) {
    instance.cmd = cmd;
  }
}
