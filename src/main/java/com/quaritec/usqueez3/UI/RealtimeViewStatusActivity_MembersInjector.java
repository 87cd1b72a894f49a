/*
 * Fills a RealtimeViewStatusActivity's dependency fields for Dagger. It holds nine providers. Five
 * feed the fields declared in BaseActivity through BaseActivity_MembersInjector, and four feed
 * fields of the same types declared on the activity itself. A caller builds it through either
 * create overload and then calls injectMembers for each activity instance. Each provider's get()
 * is called anew on every injection, so whether the two fields of one type hold the same object
 * depends on how each provider is scoped, not on this class.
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

public final class RealtimeViewStatusActivity_MembersInjector implements MembersInjector<RealtimeViewStatusActivity> {
  /**
   * The first five providers serve the inherited BaseActivity fields, in the order injectMembers
   * uses them.
   */
  private final Provider<globalPool> globalVariablesProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<LegMassagerVm> legMassagerVmProvider;

  private final Provider<SimpleBleClass> simpleBleClassProvider;

  private final Provider<Cmd> cmdClassProvider;

  /**
   * The providers ending in 2 serve the activity's own fields of the same types, and they are kept
   * apart from the first set.
   */
  private final Provider<globalPool> globalVariablesProvider2;

  private final Provider<SimpleBleClass> simpleBleClassProvider2;

  private final Provider<Cmd> cmdClassProvider2;

  private final Provider<LegMassagerVm> legMassagerVmProvider2;

  public RealtimeViewStatusActivity_MembersInjector(Provider<globalPool> globalVariablesProvider,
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
   * Passes Dagger's own providers through unchanged. The argument order must match the
   * constructor's, because several parameters share a type and a swap would still compile.
   */
  public static MembersInjector<RealtimeViewStatusActivity> create(
      Provider<globalPool> globalVariablesProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<LegMassagerVm> legMassagerVmProvider,
      Provider<SimpleBleClass> simpleBleClassProvider, Provider<Cmd> cmdClassProvider,
      Provider<globalPool> globalVariablesProvider2,
      Provider<SimpleBleClass> simpleBleClassProvider2, Provider<Cmd> cmdClassProvider2,
      Provider<LegMassagerVm> legMassagerVmProvider2) {
    return new RealtimeViewStatusActivity_MembersInjector(globalVariablesProvider, deviceRepositoryProvider, legMassagerVmProvider, simpleBleClassProvider, cmdClassProvider, globalVariablesProvider2, simpleBleClassProvider2, cmdClassProvider2, legMassagerVmProvider2);
  }

  /**
   * Overload for javax.inject providers. Each one is wrapped by Providers.asDaggerProvider, so the
   * single constructor can hold them all as Dagger providers.
   */
  public static MembersInjector<RealtimeViewStatusActivity> create(
      javax.inject.Provider<globalPool> globalVariablesProvider,
      javax.inject.Provider<DeviceRepository> deviceRepositoryProvider,
      javax.inject.Provider<LegMassagerVm> legMassagerVmProvider,
      javax.inject.Provider<SimpleBleClass> simpleBleClassProvider,
      javax.inject.Provider<Cmd> cmdClassProvider,
      javax.inject.Provider<globalPool> globalVariablesProvider2,
      javax.inject.Provider<SimpleBleClass> simpleBleClassProvider2,
      javax.inject.Provider<Cmd> cmdClassProvider2,
      javax.inject.Provider<LegMassagerVm> legMassagerVmProvider2) {
    return new RealtimeViewStatusActivity_MembersInjector(Providers.asDaggerProvider(globalVariablesProvider), Providers.asDaggerProvider(deviceRepositoryProvider), Providers.asDaggerProvider(legMassagerVmProvider), Providers.asDaggerProvider(simpleBleClassProvider), Providers.asDaggerProvider(cmdClassProvider), Providers.asDaggerProvider(globalVariablesProvider2), Providers.asDaggerProvider(simpleBleClassProvider2), Providers.asDaggerProvider(cmdClassProvider2), Providers.asDaggerProvider(legMassagerVmProvider2));
  }

  /**
   * Inherited fields are set first, then the activity's own fields. Every get() runs here at
   * injection time, not when the injector is built.
   */
  @Override
  public void injectMembers(RealtimeViewStatusActivity instance) {
    BaseActivity_MembersInjector.injectGlobalVariables(instance, globalVariablesProvider.get());
    BaseActivity_MembersInjector.injectDeviceRepository(instance, deviceRepositoryProvider.get());
    BaseActivity_MembersInjector.injectLegMassagerVm(instance, legMassagerVmProvider.get());
    BaseActivity_MembersInjector.injectSimpleBleClass(instance, simpleBleClassProvider.get());
    BaseActivity_MembersInjector.injectCmdClass(instance, cmdClassProvider.get());
    injectGlobalVariables(instance, globalVariablesProvider2.get());
    injectSimpleBleClass(instance, simpleBleClassProvider2.get());
    injectCmdClass(instance, cmdClassProvider2.get());
    injectLegMassagerVm(instance, legMassagerVmProvider2.get());
  }

  /**
   * Each static setter assigns one field directly, so it can be called without an injector
   * instance.
   */
  public static void injectGlobalVariables(RealtimeViewStatusActivity instance,
      globalPool globalVariables) {
    instance.globalVariables = globalVariables;
  }

  public static void injectSimpleBleClass(RealtimeViewStatusActivity instance,
      SimpleBleClass simpleBleClass) {
    instance.simpleBleClass = simpleBleClass;
  }

  public static void injectCmdClass(RealtimeViewStatusActivity instance, Cmd cmdClass) {
    instance.cmdClass = cmdClass;
  }

  public static void injectLegMassagerVm(RealtimeViewStatusActivity instance,
      LegMassagerVm legMassagerVm) {
    instance.legMassagerVm = legMassagerVm;
  }
}
