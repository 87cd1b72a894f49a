/*
 * Fills the @Inject fields of MassageIntroActivity from nine providers in two groups. The first
 * five supply globalPool, DeviceRepository, LegMassagerVm, SimpleBleClass and Cmd to static
 * setters on BaseActivity_MembersInjector. The last four supply this class's own static setters
 * for the activity's globalVariables, simpleBleClass, cmdClass and legMassagerVm fields. The two
 * create factories differ only in taking Dagger or javax.inject providers, the latter wrapped by
 * Providers.asDaggerProvider. Each injectMembers call asks every provider for one value, so
 * whether the two groups share instances depends on how each type is bound.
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
public final class MassageIntroActivity_MembersInjector implements MembersInjector<MassageIntroActivity> {
  // First group: these five providers feed the BaseActivity_MembersInjector setters.
  private final Provider<globalPool> globalVariablesProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<LegMassagerVm> legMassagerVmProvider;

  private final Provider<SimpleBleClass> simpleBleClassProvider;

  private final Provider<Cmd> cmdClassProvider;

  // Second group, marked by the 2 suffix: these four providers feed the fields declared in
  // MassageIntroActivity itself.
  private final Provider<globalPool> globalVariablesProvider2;

  private final Provider<SimpleBleClass> simpleBleClassProvider2;

  private final Provider<Cmd> cmdClassProvider2;

  private final Provider<LegMassagerVm> legMassagerVmProvider2;

  // Parameters are positional, and the two same-typed providers for each of the four repeated
  // types could be swapped without a compile error, so their order must match the callers exactly.
  public MassageIntroActivity_MembersInjector(
      Provider<globalPool> globalVariablesProvider,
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

  public static MembersInjector<MassageIntroActivity> create(
      Provider<globalPool> globalVariablesProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<LegMassagerVm> legMassagerVmProvider,
      Provider<SimpleBleClass> simpleBleClassProvider, Provider<Cmd> cmdClassProvider,
      Provider<globalPool> globalVariablesProvider2,
      Provider<SimpleBleClass> simpleBleClassProvider2, Provider<Cmd> cmdClassProvider2,
      Provider<LegMassagerVm> legMassagerVmProvider2) {
    return new MassageIntroActivity_MembersInjector(globalVariablesProvider, deviceRepositoryProvider, legMassagerVmProvider, simpleBleClassProvider, cmdClassProvider, globalVariablesProvider2, simpleBleClassProvider2, cmdClassProvider2, legMassagerVmProvider2);
  }

  // Accepts javax.inject providers and wraps each one, keeping the same argument order as the
  // other factory.
  public static MembersInjector<MassageIntroActivity> create(
      javax.inject.Provider<globalPool> globalVariablesProvider,
      javax.inject.Provider<DeviceRepository> deviceRepositoryProvider,
      javax.inject.Provider<LegMassagerVm> legMassagerVmProvider,
      javax.inject.Provider<SimpleBleClass> simpleBleClassProvider,
      javax.inject.Provider<Cmd> cmdClassProvider,
      javax.inject.Provider<globalPool> globalVariablesProvider2,
      javax.inject.Provider<SimpleBleClass> simpleBleClassProvider2,
      javax.inject.Provider<Cmd> cmdClassProvider2,
      javax.inject.Provider<LegMassagerVm> legMassagerVmProvider2) {
    return new MassageIntroActivity_MembersInjector(Providers.asDaggerProvider(globalVariablesProvider), Providers.asDaggerProvider(deviceRepositoryProvider), Providers.asDaggerProvider(legMassagerVmProvider), Providers.asDaggerProvider(simpleBleClassProvider), Providers.asDaggerProvider(cmdClassProvider), Providers.asDaggerProvider(globalVariablesProvider2), Providers.asDaggerProvider(simpleBleClassProvider2), Providers.asDaggerProvider(cmdClassProvider2), Providers.asDaggerProvider(legMassagerVmProvider2));
  }

  @Override
  public void injectMembers(MassageIntroActivity instance) {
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

  // The annotation records the fully qualified field this setter writes, and the direct assignment
  // needs that field to stay non-private.
  @InjectedFieldSignature("com.quaritec.usqueez3.UI.MassageIntroActivity.globalVariables")
  public static void injectGlobalVariables(MassageIntroActivity instance,
      globalPool globalVariables) {
    instance.globalVariables = globalVariables;
  }

  @InjectedFieldSignature("com.quaritec.usqueez3.UI.MassageIntroActivity.simpleBleClass")
  public static void injectSimpleBleClass(MassageIntroActivity instance,
      SimpleBleClass simpleBleClass) {
    instance.simpleBleClass = simpleBleClass;
  }

  @InjectedFieldSignature("com.quaritec.usqueez3.UI.MassageIntroActivity.cmdClass")
  public static void injectCmdClass(MassageIntroActivity instance, Cmd cmdClass) {
    instance.cmdClass = cmdClass;
  }

  @InjectedFieldSignature("com.quaritec.usqueez3.UI.MassageIntroActivity.legMassagerVm")
  public static void injectLegMassagerVm(MassageIntroActivity instance, LegMassagerVm legMassagerVm) {
    instance.legMassagerVm = legMassagerVm;
  }
}
