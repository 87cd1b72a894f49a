/*
 * Fills the ucrownSDK field of a BaseActivity from a provider. Either create overload returns an
 * injector that holds the provider. On each injectMembers call, the injector asks the provider for
 * a value and hands it to the static injectUcrownSDK setter.
 */
package com.quaritec.relaxandrelieve.base;

import com.quaritec.ucrown.UcrownSDK;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<UcrownSDK> ucrownSDKProvider;

  public BaseActivity_MembersInjector(Provider<UcrownSDK> ucrownSDKProvider) {
    this.ucrownSDKProvider = ucrownSDKProvider;
  }

  public static MembersInjector<BaseActivity> create(Provider<UcrownSDK> ucrownSDKProvider) {
    return new BaseActivity_MembersInjector(ucrownSDKProvider);
  }

  // This overload wraps a javax.inject provider with Providers.asDaggerProvider, so both create
  // paths store the same Provider type.
  public static MembersInjector<BaseActivity> create(
      javax.inject.Provider<UcrownSDK> ucrownSDKProvider) {
    return new BaseActivity_MembersInjector(Providers.asDaggerProvider(ucrownSDKProvider));
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    injectUcrownSDK(instance, ucrownSDKProvider.get());
  }

  public static void injectUcrownSDK(BaseActivity instance, UcrownSDK ucrownSDK) {
    instance.ucrownSDK = ucrownSDK;
  }
}
