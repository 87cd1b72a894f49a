/*
 * Fills a DownloadProgramActivity's injected fields from nine providers. injectMembers first runs
 * the base activity's five injection steps, then sets this class's own legMassagerVm,
 * globalVariables, simpleBleClass and cmdClass from the last four providers. Two create factories
 * build it: one takes Dagger providers directly, the other takes javax.inject providers and wraps
 * them first. Each static inject method sets one field and can be called on its own.
 */
package com.quaritec.usqueez3.UI;

import com.quaritec.usqueez3.Utils.BaseActivity_MembersInjector;
import com.quaritec.usqueez3.Utils.globalPool;
import com.quaritec.usqueez3.rxble.data.repository.DeviceRepository;
import com.quaritec.usqueez3.rxble.util.Cmd;
import com.quaritec.usqueez3.rxble.util.SimpleBleClass;
import com.quaritec.usqueez3.rxble.viewmodel.LegMassagerVm;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DownloadProgramActivity_MembersInjector implements MembersInjector<DownloadProgramActivity> {
  // The first five providers feed BaseActivity_MembersInjector.
  private final Provider<globalPool> globalVariablesProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<LegMassagerVm> legMassagerVmProvider;

  private final Provider<SimpleBleClass> simpleBleClassProvider;

  private final Provider<Cmd> cmdClassProvider;

  // The providers with a "2" suffix serve the activity's own fields. Each get() is a separate
  // call, so whether it returns the same object as its twin depends on that binding's scope.
  private final Provider<LegMassagerVm> legMassagerVmProvider2;

  private final Provider<globalPool> globalVariablesProvider2;

  private final Provider<SimpleBleClass> simpleBleClassProvider2;

  private final Provider<Cmd> cmdClassProvider2;

  // Arguments are stored in the same order they are passed: the five base providers, then
  // legMassagerVm, globalVariables, simpleBleClass and cmdClass.
  public DownloadProgramActivity_MembersInjector(
      Provider<globalPool> globalVariablesProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<LegMassagerVm> legMassagerVmProvider,
      Provider<SimpleBleClass> simpleBleClassProvider,
      Provider<Cmd> cmdClassProvider,
      Provider<LegMassagerVm> legMassagerVmProvider2,
      Provider<globalPool> globalVariablesProvider2,
      Provider<SimpleBleClass> simpleBleClassProvider2,
      Provider<Cmd> cmdClassProvider2) {
    this.globalVariablesProvider = globalVariablesProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.legMassagerVmProvider = legMassagerVmProvider;
    this.simpleBleClassProvider = simpleBleClassProvider;
    this.cmdClassProvider = cmdClassProvider;
    this.legMassagerVmProvider2 = legMassagerVmProvider2;
    this.globalVariablesProvider2 = globalVariablesProvider2;
    this.simpleBleClassProvider2 = simpleBleClassProvider2;
    this.cmdClassProvider2 = cmdClassProvider2;
  }

  public static MembersInjector<DownloadProgramActivity> create(
      Provider<globalPool> globalVariablesProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<LegMassagerVm> legMassagerVmProvider,
      Provider<SimpleBleClass> simpleBleClassProvider, Provider<Cmd> cmdClassProvider,
      Provider<LegMassagerVm> legMassagerVmProvider2,
      Provider<globalPool> globalVariablesProvider2,
      Provider<SimpleBleClass> simpleBleClassProvider2, Provider<Cmd> cmdClassProvider2) {
    return new DownloadProgramActivity_MembersInjector(globalVariablesProvider, deviceRepositoryProvider, legMassagerVmProvider, simpleBleClassProvider, cmdClassProvider, legMassagerVmProvider2, globalVariablesProvider2, simpleBleClassProvider2, cmdClassProvider2);
  }

  // Wraps each javax.inject.Provider with Providers.asDaggerProvider and keeps the argument order
  // unchanged.
  public static MembersInjector<DownloadProgramActivity> create(
      javax.inject.Provider<globalPool> globalVariablesProvider,
      javax.inject.Provider<DeviceRepository> deviceRepositoryProvider,
      javax.inject.Provider<LegMassagerVm> legMassagerVmProvider,
      javax.inject.Provider<SimpleBleClass> simpleBleClassProvider,
      javax.inject.Provider<Cmd> cmdClassProvider,
      javax.inject.Provider<LegMassagerVm> legMassagerVmProvider2,
      javax.inject.Provider<globalPool> globalVariablesProvider2,
      javax.inject.Provider<SimpleBleClass> simpleBleClassProvider2,
      javax.inject.Provider<Cmd> cmdClassProvider2) {
    return new DownloadProgramActivity_MembersInjector(Providers.asDaggerProvider(globalVariablesProvider), Providers.asDaggerProvider(deviceRepositoryProvider), Providers.asDaggerProvider(legMassagerVmProvider), Providers.asDaggerProvider(simpleBleClassProvider), Providers.asDaggerProvider(cmdClassProvider), Providers.asDaggerProvider(legMassagerVmProvider2), Providers.asDaggerProvider(globalVariablesProvider2), Providers.asDaggerProvider(simpleBleClassProvider2), Providers.asDaggerProvider(cmdClassProvider2));
  }

  @Override
  public void injectMembers(DownloadProgramActivity instance) {
    // Every provider's get() runs at injection time, once per call; the base class fields are set
    // before this class's own.
    BaseActivity_MembersInjector.injectGlobalVariables(instance, globalVariablesProvider.get());
    BaseActivity_MembersInjector.injectDeviceRepository(instance, deviceRepositoryProvider.get());
    BaseActivity_MembersInjector.injectLegMassagerVm(instance, legMassagerVmProvider.get());
    BaseActivity_MembersInjector.injectSimpleBleClass(instance, simpleBleClassProvider.get());
    BaseActivity_MembersInjector.injectCmdClass(instance, cmdClassProvider.get());
    // The activity's own fields are set last, from the second set of providers.
    injectLegMassagerVm(instance, legMassagerVmProvider2.get());
    injectGlobalVariables(instance, globalVariablesProvider2.get());
    injectSimpleBleClass(instance, simpleBleClassProvider2.get());
    injectCmdClass(instance, cmdClassProvider2.get());
  }

  // Direct assignment works because the activity's fields have no access modifier and this class
  // is in the same package; making them private would break it.
  @InjectedFieldSignature("com.quaritec.usqueez3.UI.DownloadProgramActivity.legMassagerVm")
  public static void injectLegMassagerVm(DownloadProgramActivity instance,
      LegMassagerVm legMassagerVm) {
    instance.legMassagerVm = legMassagerVm;
  }

  @InjectedFieldSignature("com.quaritec.usqueez3.UI.DownloadProgramActivity.globalVariables")
  public static void injectGlobalVariables(DownloadProgramActivity instance,
      globalPool globalVariables) {
    instance.globalVariables = globalVariables;
  }

  @InjectedFieldSignature("com.quaritec.usqueez3.UI.DownloadProgramActivity.simpleBleClass")
  public static void injectSimpleBleClass(DownloadProgramActivity instance,
      SimpleBleClass simpleBleClass) {
    instance.simpleBleClass = simpleBleClass;
  }

  @InjectedFieldSignature("com.quaritec.usqueez3.UI.DownloadProgramActivity.cmdClass")
  public static void injectCmdClass(DownloadProgramActivity instance, Cmd cmdClass) {
    instance.cmdClass = cmdClass;
  }
}
