/*
 * Fills the injected fields of a HamburgerActivity from nine Dagger providers, stored at
 * construction either directly or after wrapping javax.inject providers with
 * Providers.asDaggerProvider. injectMembers first sets the fields declared on the base class
 * through BaseActivity_MembersInjector, then the fields HamburgerActivity declares itself. Each
 * field gets its own get() from its own provider, so for an unscoped binding the base and subclass
 * fields of the same type can hold different instances.
 */
package com.quaritec.usqueez3.UI;

import com.quaritec.usqueez3.Utils.BaseActivity_MembersInjector;
import com.quaritec.usqueez3.Utils.globalPool;
import com.quaritec.usqueez3.rxble.data.repository.DeviceRepository;
import com.quaritec.usqueez3.rxble.util.Cmd;
import com.quaritec.usqueez3.rxble.util.SimpleBleClass;
import com.quaritec.usqueez3.rxble.viewmodel.LegMassagerVm;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class HamburgerActivity_MembersInjector implements MembersInjector<HamburgerActivity> {
  /**
   * Feeds the base class's global-variables field, while globalPoolProvider feeds
   * HamburgerActivity's own globalPool field.
   */
  private final Provider<globalPool> globalVariablesProvider;

  /**
   * DeviceRepository is set only on the base class, because HamburgerActivity declares no field of
   * that type.
   */
  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<LegMassagerVm> legMassagerVmProvider;

  private final Provider<SimpleBleClass> simpleBleClassProvider;

  private final Provider<Cmd> cmdClassProvider;

  /**
   * The providers ending in 2 serve HamburgerActivity's own fields, and the unsuffixed ones of the
   * same type serve the base class.
   */
  private final Provider<SimpleBleClass> simpleBleClassProvider2;

  private final Provider<Cmd> cmdClassProvider2;

  private final Provider<globalPool> globalPoolProvider;

  private final Provider<LegMassagerVm> legMassagerVmProvider2;

  /**
   * Argument order must match both create overloads and the order injectMembers uses: the five
   * base-class providers first, then the four subclass ones.
   */
  public HamburgerActivity_MembersInjector(
      Provider<globalPool> globalVariablesProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<LegMassagerVm> legMassagerVmProvider, Provider<SimpleBleClass> simpleBleClassProvider,
      Provider<Cmd> cmdClassProvider, Provider<SimpleBleClass> simpleBleClassProvider2,
      Provider<Cmd> cmdClassProvider2, Provider<globalPool> globalPoolProvider,
      Provider<LegMassagerVm> legMassagerVmProvider2) {
    this.globalVariablesProvider = globalVariablesProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.legMassagerVmProvider = legMassagerVmProvider;
    this.simpleBleClassProvider = simpleBleClassProvider;
    this.cmdClassProvider = cmdClassProvider;
    this.simpleBleClassProvider2 = simpleBleClassProvider2;
    this.cmdClassProvider2 = cmdClassProvider2;
    this.globalPoolProvider = globalPoolProvider;
    this.legMassagerVmProvider2 = legMassagerVmProvider2;
  }

  /**
   * Factory for Dagger providers, which are passed to the constructor unchanged.
   */
  public static MembersInjector<HamburgerActivity> create(
      Provider<globalPool> globalVariablesProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<LegMassagerVm> legMassagerVmProvider, Provider<SimpleBleClass> simpleBleClassProvider,
      Provider<Cmd> cmdClassProvider, Provider<SimpleBleClass> simpleBleClassProvider2,
      Provider<Cmd> cmdClassProvider2, Provider<globalPool> globalPoolProvider,
      Provider<LegMassagerVm> legMassagerVmProvider2) {
    return new HamburgerActivity_MembersInjector(globalVariablesProvider, deviceRepositoryProvider, legMassagerVmProvider, simpleBleClassProvider, cmdClassProvider, simpleBleClassProvider2, cmdClassProvider2, globalPoolProvider, legMassagerVmProvider2);
  }

  /**
   * Overload for javax.inject providers; each one is adapted to the Dagger Provider type before
   * being stored, in the same argument order.
   */
  public static MembersInjector<HamburgerActivity> create(
      javax.inject.Provider<globalPool> globalVariablesProvider,
      javax.inject.Provider<DeviceRepository> deviceRepositoryProvider,
      javax.inject.Provider<LegMassagerVm> legMassagerVmProvider,
      javax.inject.Provider<SimpleBleClass> simpleBleClassProvider,
      javax.inject.Provider<Cmd> cmdClassProvider,
      javax.inject.Provider<SimpleBleClass> simpleBleClassProvider2,
      javax.inject.Provider<Cmd> cmdClassProvider2,
      javax.inject.Provider<globalPool> globalPoolProvider,
      javax.inject.Provider<LegMassagerVm> legMassagerVmProvider2) {
    return new HamburgerActivity_MembersInjector(Providers.asDaggerProvider(globalVariablesProvider), Providers.asDaggerProvider(deviceRepositoryProvider), Providers.asDaggerProvider(legMassagerVmProvider), Providers.asDaggerProvider(simpleBleClassProvider), Providers.asDaggerProvider(cmdClassProvider), Providers.asDaggerProvider(simpleBleClassProvider2), Providers.asDaggerProvider(cmdClassProvider2), Providers.asDaggerProvider(globalPoolProvider), Providers.asDaggerProvider(legMassagerVmProvider2));
  }

  /**
   * Base-class fields are set before subclass fields, and each of the nine providers is asked once
   * per call.
   */
  @Override
  public void injectMembers(HamburgerActivity instance) {
    BaseActivity_MembersInjector.injectGlobalVariables(instance, globalVariablesProvider.get());
    BaseActivity_MembersInjector.injectDeviceRepository(instance, deviceRepositoryProvider.get());
    BaseActivity_MembersInjector.injectLegMassagerVm(instance, legMassagerVmProvider.get());
    BaseActivity_MembersInjector.injectSimpleBleClass(instance, simpleBleClassProvider.get());
    BaseActivity_MembersInjector.injectCmdClass(instance, cmdClassProvider.get());
    injectSimpleBleClass(instance, simpleBleClassProvider2.get());
    injectCmdClass(instance, cmdClassProvider2.get());
    injectGlobalPool(instance, globalPoolProvider.get());
    injectLegMassagerVm(instance, legMassagerVmProvider2.get());
  }

  /**
   * This static setter can write the package-private field because it sits in the same package as
   * HamburgerActivity.
   */
  public static void injectSimpleBleClass(HamburgerActivity instance,
      SimpleBleClass simpleBleClass) {
    instance.simpleBleClass = simpleBleClass;
  }

  public static void injectCmdClass(HamburgerActivity instance, Cmd cmdClass) {
    instance.cmdClass = cmdClass;
  }

  public static void injectGlobalPool(HamburgerActivity instance, globalPool globalPool) {
    instance.globalPool = globalPool;
  }

  public static void injectLegMassagerVm(HamburgerActivity instance, LegMassagerVm legMassagerVm) {
    instance.legMassagerVm = legMassagerVm;
  }
}
