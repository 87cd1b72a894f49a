/*
 * Fills a ProductValidationActivity's injected fields. Four providers are stored when the injector
 * is constructed. Each injectMembers call pulls one value from each provider in a fixed order,
 * routes the first SDK to the base-class injector, and assigns the other three fields directly.
 */
package com.quaritec.relaxandrelieve.ui.onboarding.validation;

import com.quaritec.relaxandrelieve.base.BaseActivity_MembersInjector;
import com.quaritec.relaxandrelieve.shared.AppSettings;
import com.quaritec.ucrown.UcrownSDK;
import com.quaritec.usqueez3.rxble.data.repository.DeviceRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ProductValidationActivity_MembersInjector implements MembersInjector<ProductValidationActivity> {
  /**
   * Supplies the SDK for the BaseActivity field, which is set through
   * BaseActivity_MembersInjector.
   */
  private final Provider<UcrownSDK> ucrownSDKProvider;

  /**
   * Supplies the subclass's own ucrownSdk field. Whether it yields the same object as
   * ucrownSDKProvider depends on how the two providers are bound.
   */
  private final Provider<UcrownSDK> ucrownSdkProvider;

  /**
   * Supplies the deviceDepository field, holding a DeviceRepository.
   */
  private final Provider<DeviceRepository> deviceDepositoryProvider;

  private final Provider<AppSettings> settingsProvider;

  public ProductValidationActivity_MembersInjector(Provider<UcrownSDK> ucrownSDKProvider,
      Provider<UcrownSDK> ucrownSdkProvider, Provider<DeviceRepository> deviceDepositoryProvider,
      Provider<AppSettings> settingsProvider) {
    this.ucrownSDKProvider = ucrownSDKProvider;
    this.ucrownSdkProvider = ucrownSdkProvider;
    this.deviceDepositoryProvider = deviceDepositoryProvider;
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<ProductValidationActivity> create(
      Provider<UcrownSDK> ucrownSDKProvider, Provider<UcrownSDK> ucrownSdkProvider,
      Provider<DeviceRepository> deviceDepositoryProvider,
      Provider<AppSettings> settingsProvider) {
    return new ProductValidationActivity_MembersInjector(ucrownSDKProvider, ucrownSdkProvider, deviceDepositoryProvider, settingsProvider);
  }

  /**
   * Wraps each javax.inject provider in Dagger's type. The argument order must match the
   * constructor, since both SDK providers share a type and a swap would still compile.
   */
  public static MembersInjector<ProductValidationActivity> create(
      javax.inject.Provider<UcrownSDK> ucrownSDKProvider,
      javax.inject.Provider<UcrownSDK> ucrownSdkProvider,
      javax.inject.Provider<DeviceRepository> deviceDepositoryProvider,
      javax.inject.Provider<AppSettings> settingsProvider) {
    return new ProductValidationActivity_MembersInjector(Providers.asDaggerProvider(ucrownSDKProvider), Providers.asDaggerProvider(ucrownSdkProvider), Providers.asDaggerProvider(deviceDepositoryProvider), Providers.asDaggerProvider(settingsProvider));
  }

  @Override
  public void injectMembers(ProductValidationActivity instance) {
    // The base-class field is set first, then the subclass fields. Each get call creates or reuses
    // an object according to that binding's scope.
    BaseActivity_MembersInjector.injectUcrownSDK(instance, ucrownSDKProvider.get());
    injectUcrownSdk(instance, ucrownSdkProvider.get());
    injectDeviceDepository(instance, deviceDepositoryProvider.get());
    injectSettings(instance, settingsProvider.get());
  }

  /**
   * The static setters write package-visible fields directly, so they can also be called without
   * an injector instance.
   */
  public static void injectUcrownSdk(ProductValidationActivity instance, UcrownSDK ucrownSdk) {
    instance.ucrownSdk = ucrownSdk;
  }

  /**
   * Assigns the repository to the field under its existing name, deviceDepository.
   */
  public static void injectDeviceDepository(ProductValidationActivity instance,
      DeviceRepository deviceDepository) {
    instance.deviceDepository = deviceDepository;
  }

  public static void injectSettings(ProductValidationActivity instance, AppSettings settings) {
    instance.settings = settings;
  }
}
