/*
 * Copies five dependencies into a BaseActivity instance's fields. The injector holds one provider
 * per field, and injectMembers takes a value from each provider and passes it to a static setter
 * that writes the matching field. The two create factories build the same injector: one takes
 * Dagger providers, and the other takes javax.inject providers and wraps them first. Each static
 * setter can also be called alone to set a single field.
 */
package com.quaritec.usqueez3.Utils;

import com.quaritec.usqueez3.rxble.data.repository.DeviceRepository;
import com.quaritec.usqueez3.rxble.util.Cmd;
import com.quaritec.usqueez3.rxble.util.SimpleBleClass;
import com.quaritec.usqueez3.rxble.viewmodel.LegMassagerVm;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  /**
   * Each provider is fixed at construction and asked again on every injectMembers call, so whether
   * a shared or a fresh object arrives depends on how that provider was bound.
   */
  private final Provider<globalPool> globalVariablesProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<LegMassagerVm> legMassagerVmProvider;

  private final Provider<SimpleBleClass> simpleBleClassProvider;

  private final Provider<Cmd> cmdClassProvider;

  public BaseActivity_MembersInjector(Provider<globalPool> globalVariablesProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<LegMassagerVm> legMassagerVmProvider, Provider<SimpleBleClass> simpleBleClassProvider,
      Provider<Cmd> cmdClassProvider) {
    this.globalVariablesProvider = globalVariablesProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.legMassagerVmProvider = legMassagerVmProvider;
    this.simpleBleClassProvider = simpleBleClassProvider;
    this.cmdClassProvider = cmdClassProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<globalPool> globalVariablesProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<LegMassagerVm> legMassagerVmProvider, Provider<SimpleBleClass> simpleBleClassProvider,
      Provider<Cmd> cmdClassProvider) {
    return new BaseActivity_MembersInjector(globalVariablesProvider, deviceRepositoryProvider, legMassagerVmProvider, simpleBleClassProvider, cmdClassProvider);
  }

  /**
   * Providers.asDaggerProvider adapts each javax.inject provider, because the constructor accepts
   * only Dagger's own Provider type.
   */
  public static MembersInjector<BaseActivity> create(
      javax.inject.Provider<globalPool> globalVariablesProvider,
      javax.inject.Provider<DeviceRepository> deviceRepositoryProvider,
      javax.inject.Provider<LegMassagerVm> legMassagerVmProvider,
      javax.inject.Provider<SimpleBleClass> simpleBleClassProvider,
      javax.inject.Provider<Cmd> cmdClassProvider) {
    return new BaseActivity_MembersInjector(Providers.asDaggerProvider(globalVariablesProvider), Providers.asDaggerProvider(deviceRepositoryProvider), Providers.asDaggerProvider(legMassagerVmProvider), Providers.asDaggerProvider(simpleBleClassProvider), Providers.asDaggerProvider(cmdClassProvider));
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Fields are filled in this order with one get() per field; if a provider throws, the fields
    // after it stay unset.
    injectGlobalVariables(instance, globalVariablesProvider.get());
    injectDeviceRepository(instance, deviceRepositoryProvider.get());
    injectLegMassagerVm(instance, legMassagerVmProvider.get());
    injectSimpleBleClass(instance, simpleBleClassProvider.get());
    injectCmdClass(instance, cmdClassProvider.get());
  }

  /**
   * The annotation names the fully qualified field this setter writes. The assignment is direct,
   * so the field in BaseActivity must be reachable from this package.
   */
  @InjectedFieldSignature("com.quaritec.usqueez3.Utils.BaseActivity.globalVariables")
  public static void injectGlobalVariables(BaseActivity instance, globalPool globalVariables) {
    instance.globalVariables = globalVariables;
  }

  @InjectedFieldSignature("com.quaritec.usqueez3.Utils.BaseActivity.deviceRepository")
  public static void injectDeviceRepository(BaseActivity instance,
      DeviceRepository deviceRepository) {
    instance.deviceRepository = deviceRepository;
  }

  @InjectedFieldSignature("com.quaritec.usqueez3.Utils.BaseActivity.legMassagerVm")
  public static void injectLegMassagerVm(BaseActivity instance, LegMassagerVm legMassagerVm) {
    instance.legMassagerVm = legMassagerVm;
  }

  @InjectedFieldSignature("com.quaritec.usqueez3.Utils.BaseActivity.simpleBleClass")
  public static void injectSimpleBleClass(BaseActivity instance, SimpleBleClass simpleBleClass) {
    instance.simpleBleClass = simpleBleClass;
  }

  @InjectedFieldSignature("com.quaritec.usqueez3.Utils.BaseActivity.cmdClass")
  public static void injectCmdClass(BaseActivity instance, Cmd cmdClass) {
    instance.cmdClass = cmdClass;
  }
}
