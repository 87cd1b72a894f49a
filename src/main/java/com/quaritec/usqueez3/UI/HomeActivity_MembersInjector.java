/*
 * Fills a HomeActivity's injected fields from nine providers. injectMembers first writes the five
 * BaseActivity-level fields through BaseActivity_MembersInjector, then the four fields reached
 * through the HomeActivity type, using this class's static inject methods. Instances come from
 * either create overload, and the two differ only in the Provider type they accept. The static
 * methods can also be called on their own to set a single field.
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

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<globalPool> globalVariablesProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<LegMassagerVm> legMassagerVmProvider;

  private final Provider<SimpleBleClass> simpleBleClassProvider;

  private final Provider<Cmd> cmdClassProvider;

  /**
   * This provider is separate from the same-typed one above, so injectMembers calls get() on each.
   * The two fields are the same object only if both providers return it.
   */
  private final Provider<globalPool> globalVariablesProvider2;

  private final Provider<SimpleBleClass> simpleBleClassProvider2;

  private final Provider<Cmd> cmdClassProvider2;

  private final Provider<LegMassagerVm> legMassagerVmProvider2;

  /**
   * Arguments are stored as given, with no null check; a null provider fails only later, when
   * injectMembers calls get() on it.
   */
  public HomeActivity_MembersInjector(Provider<globalPool> globalVariablesProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<LegMassagerVm> legMassagerVmProvider,
      Provider<SimpleBleClass> simpleBleClassProvider, Provider<Cmd> cmdClassProvider,
      Provider<globalPool> globalVariablesProvider2,
      Provider<SimpleBleClass> simpleBleClassProvider2, Provider<Cmd> cmdClassProvider2,
      Provider<LegMassagerVm> legMassagerVmProvider2) {
    this.globalVariablesProvider = globalVariablesProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.legMassagerVmProvider = legMassagerVmProvider;
    this.simpleBleClassProvider = simpleBleClassProvider;
    this.cmdClassProvider = cmdClassProvider;
    this.globalVariablesProvider2 = globalVariablesProvider2;
    this.simpleBleClassProvider2 = simpleBleClassProvider2;
    this.cmdClassProvider2 = cmdClassProvider2;
    this.legMassagerVmProvider2 = legMassagerVmProvider2;
  }

  /**
   * Parameters are positional: swapping two same-typed arguments, such as the two globalPool
   * providers, still compiles but sends each value to the other field.
   */
  public static MembersInjector<HomeActivity> create(
      Provider<globalPool> globalVariablesProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<LegMassagerVm> legMassagerVmProvider,
      Provider<SimpleBleClass> simpleBleClassProvider, Provider<Cmd> cmdClassProvider,
      Provider<globalPool> globalVariablesProvider2,
      Provider<SimpleBleClass> simpleBleClassProvider2, Provider<Cmd> cmdClassProvider2,
      Provider<LegMassagerVm> legMassagerVmProvider2) {
    return new HomeActivity_MembersInjector(globalVariablesProvider, deviceRepositoryProvider, legMassagerVmProvider, simpleBleClassProvider, cmdClassProvider, globalVariablesProvider2, simpleBleClassProvider2, cmdClassProvider2, legMassagerVmProvider2);
  }

  /**
   * Overload for javax.inject providers: each one is wrapped with Providers.asDaggerProvider
   * before it reaches the constructor, so both overloads build the same kind of injector.
   */
  public static MembersInjector<HomeActivity> create(
      javax.inject.Provider<globalPool> globalVariablesProvider,
      javax.inject.Provider<DeviceRepository> deviceRepositoryProvider,
      javax.inject.Provider<LegMassagerVm> legMassagerVmProvider,
      javax.inject.Provider<SimpleBleClass> simpleBleClassProvider,
      javax.inject.Provider<Cmd> cmdClassProvider,
      javax.inject.Provider<globalPool> globalVariablesProvider2,
      javax.inject.Provider<SimpleBleClass> simpleBleClassProvider2,
      javax.inject.Provider<Cmd> cmdClassProvider2,
      javax.inject.Provider<LegMassagerVm> legMassagerVmProvider2) {
    return new HomeActivity_MembersInjector(Providers.asDaggerProvider(globalVariablesProvider), Providers.asDaggerProvider(deviceRepositoryProvider), Providers.asDaggerProvider(legMassagerVmProvider), Providers.asDaggerProvider(simpleBleClassProvider), Providers.asDaggerProvider(cmdClassProvider), Providers.asDaggerProvider(globalVariablesProvider2), Providers.asDaggerProvider(simpleBleClassProvider2), Providers.asDaggerProvider(cmdClassProvider2), Providers.asDaggerProvider(legMassagerVmProvider2));
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // Base fields go first, with one get() per provider in declaration order; deviceRepository is
    // set only at this level and has no HomeActivity counterpart.
    BaseActivity_MembersInjector.injectGlobalVariables(instance, globalVariablesProvider.get());
    BaseActivity_MembersInjector.injectDeviceRepository(instance, deviceRepositoryProvider.get());
    BaseActivity_MembersInjector.injectLegMassagerVm(instance, legMassagerVmProvider.get());
    BaseActivity_MembersInjector.injectSimpleBleClass(instance, simpleBleClassProvider.get());
    BaseActivity_MembersInjector.injectCmdClass(instance, cmdClassProvider.get());
    // These writes resolve each field name against HomeActivity. Where HomeActivity declares a
    // field of the same name, it hides the BaseActivity one, and both fields get set, each from
    // its own provider; otherwise this second write replaces the first.
    injectGlobalVariables(instance, globalVariablesProvider2.get());
    injectSimpleBleClass(instance, simpleBleClassProvider2.get());
    injectCmdClass(instance, cmdClassProvider2.get());
    injectLegMassagerVm(instance, legMassagerVmProvider2.get());
  }

  /**
   * A direct field write like this compiles only while HomeActivity's field stays visible from
   * this package, so making the field private breaks these methods.
   */
  public static void injectGlobalVariables(HomeActivity instance, globalPool globalVariables) {
    instance.globalVariables = globalVariables;
  }

  public static void injectSimpleBleClass(HomeActivity instance, SimpleBleClass simpleBleClass) {
    instance.simpleBleClass = simpleBleClass;
  }

  public static void injectCmdClass(HomeActivity instance, Cmd cmdClass) {
    instance.cmdClass = cmdClass;
  }

  public static void injectLegMassagerVm(HomeActivity instance, LegMassagerVm legMassagerVm) {
    instance.legMassagerVm = legMassagerVm;
  }
}
