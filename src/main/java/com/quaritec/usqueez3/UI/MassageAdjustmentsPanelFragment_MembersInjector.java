/*
 * Fills a MassageAdjustmentsPanelFragment's three injected fields, a SimpleBleClass, a Cmd and a
 * LegMassagerVm, each from its own provider. injectMembers draws one value from each provider and
 * writes it through the matching static method, and those methods can also set a single field
 * directly.
 */
package com.quaritec.usqueez3.UI;

import com.quaritec.usqueez3.rxble.util.Cmd;
import com.quaritec.usqueez3.rxble.util.SimpleBleClass;
import com.quaritec.usqueez3.rxble.viewmodel.LegMassagerVm;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MassageAdjustmentsPanelFragment_MembersInjector implements MembersInjector<MassageAdjustmentsPanelFragment> {
  private final Provider<SimpleBleClass> simpleBleClassProvider;

  private final Provider<Cmd> cmdClassProvider;

  private final Provider<LegMassagerVm> legMassagerVmProvider;

  /**
   * Stores the providers without checks; nothing is fetched until injectMembers runs, so a failing
   * provider shows up only then.
   */
  public MassageAdjustmentsPanelFragment_MembersInjector(
      Provider<SimpleBleClass> simpleBleClassProvider, Provider<Cmd> cmdClassProvider,
      Provider<LegMassagerVm> legMassagerVmProvider) {
    this.simpleBleClassProvider = simpleBleClassProvider;
    this.cmdClassProvider = cmdClassProvider;
    this.legMassagerVmProvider = legMassagerVmProvider;
  }

  public static MembersInjector<MassageAdjustmentsPanelFragment> create(
      Provider<SimpleBleClass> simpleBleClassProvider, Provider<Cmd> cmdClassProvider,
      Provider<LegMassagerVm> legMassagerVmProvider) {
    return new MassageAdjustmentsPanelFragment_MembersInjector(simpleBleClassProvider, cmdClassProvider, legMassagerVmProvider);
  }

  /**
   * Wraps javax.inject providers with Providers.asDaggerProvider so the result matches the other
   * create overload.
   */
  public static MembersInjector<MassageAdjustmentsPanelFragment> create(
      javax.inject.Provider<SimpleBleClass> simpleBleClassProvider,
      javax.inject.Provider<Cmd> cmdClassProvider,
      javax.inject.Provider<LegMassagerVm> legMassagerVmProvider) {
    return new MassageAdjustmentsPanelFragment_MembersInjector(Providers.asDaggerProvider(simpleBleClassProvider), Providers.asDaggerProvider(cmdClassProvider), Providers.asDaggerProvider(legMassagerVmProvider));
  }

  @Override
  public void injectMembers(MassageAdjustmentsPanelFragment instance) {
    // Each call to injectMembers fetches values again through get(), so injecting the same
    // fragment twice overwrites the fields with whatever the providers return the second time.
    injectSimpleBleClass(instance, simpleBleClassProvider.get());
    injectCmdClass(instance, cmdClassProvider.get());
    injectLegMassagerVm(instance, legMassagerVmProvider.get());
  }

  /**
   * Assigns the field directly, so the field must stay visible from this package.
   */
  public static void injectSimpleBleClass(MassageAdjustmentsPanelFragment instance,
      SimpleBleClass simpleBleClass) {
    instance.simpleBleClass = simpleBleClass;
  }

  public static void injectCmdClass(MassageAdjustmentsPanelFragment instance, Cmd cmdClass) {
    instance.cmdClass = cmdClass;
  }

  public static void injectLegMassagerVm(MassageAdjustmentsPanelFragment instance,
      LegMassagerVm legMassagerVm) {
    instance.legMassagerVm = legMassagerVm;
  }
}
