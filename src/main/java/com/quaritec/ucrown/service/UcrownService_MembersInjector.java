/*
 * Fills the ucrownData and ucrownSdk fields of an UcrownService from two providers. injectMembers
 * pulls one value from each provider and assigns it through the static helpers, which can also be
 * called alone to set a single field; the fields must be reachable from this package.
 */
package com.quaritec.ucrown.service;

import com.quaritec.ucrown.UcrownData;
import com.quaritec.ucrown.UcrownSDK;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class UcrownService_MembersInjector implements MembersInjector<UcrownService> {
  private final Provider<UcrownData> ucrownDataProvider;

  private final Provider<UcrownSDK> ucrownSdkProvider;

  public UcrownService_MembersInjector(Provider<UcrownData> ucrownDataProvider,
      Provider<UcrownSDK> ucrownSdkProvider) {
    this.ucrownDataProvider = ucrownDataProvider;
    this.ucrownSdkProvider = ucrownSdkProvider;
  }

  public static MembersInjector<UcrownService> create(Provider<UcrownData> ucrownDataProvider,
      Provider<UcrownSDK> ucrownSdkProvider) {
    return new UcrownService_MembersInjector(ucrownDataProvider, ucrownSdkProvider);
  }

  public static MembersInjector<UcrownService> create(javax.inject.Provider<UcrownData> ucrownDataProvider,
      javax.inject.Provider<UcrownSDK> ucrownSdkProvider) {
    // Wraps javax.inject providers as Dagger providers, so both create overloads yield the same
    // kind of injector.
    return new UcrownService_MembersInjector(Providers.asDaggerProvider(ucrownDataProvider), Providers.asDaggerProvider(ucrownSdkProvider));
  }

  @Override
  public void injectMembers(UcrownService instance) {
    // UcrownData is assigned before the UcrownSDK is requested, so a failure in the SDK provider
    // still leaves ucrownData set.
    injectUcrownData(instance, ucrownDataProvider.get());
    injectUcrownSdk(instance, ucrownSdkProvider.get());
  }

  public static void injectUcrownData(UcrownService instance, UcrownData ucrownData) {
    instance.ucrownData = ucrownData;
  }

  public static void injectUcrownSdk(UcrownService instance, UcrownSDK ucrownSdk) {
    instance.ucrownSdk = ucrownSdk;
  }
}
