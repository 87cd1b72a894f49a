/*
 * Fills a calf adjustment panel fragment's three injected fields from providers. injectMembers
 * takes one value from each provider and hands it to a static setter that assigns the field
 * directly. The two create factories differ only in the provider type they accept.
 */
package com.quaritec.usqueez3.UI;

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
public final class CalfAdjustmentPanelFragment_MembersInjector implements MembersInjector<CalfAdjustmentPanelFragment> {
  // One provider per injected field, held for the injector's lifetime and asked for a value each
  // time a fragment is injected.
  private final Provider<SimpleBleClass> simpleBleClassProvider;

  private final Provider<Cmd> cmdClassProvider;

  private final Provider<LegMassagerVm> legMassagerVmProvider;

  public CalfAdjustmentPanelFragment_MembersInjector(Provider<SimpleBleClass> simpleBleClassProvider,
      Provider<Cmd> cmdClassProvider, Provider<LegMassagerVm> legMassagerVmProvider) {
    this.simpleBleClassProvider = simpleBleClassProvider;
    this.cmdClassProvider = cmdClassProvider;
    this.legMassagerVmProvider = legMassagerVmProvider;
  }

  public static MembersInjector<CalfAdjustmentPanelFragment> create(
      Provider<SimpleBleClass> simpleBleClassProvider, Provider<Cmd> cmdClassProvider,
      Provider<LegMassagerVm> legMassagerVmProvider) {
    return new CalfAdjustmentPanelFragment_MembersInjector(simpleBleClassProvider, cmdClassProvider, legMassagerVmProvider);
  }

  // Wraps plain javax.inject providers with Providers.asDaggerProvider so they can be stored in
  // the same provider fields.
  public static MembersInjector<CalfAdjustmentPanelFragment> create(
      javax.inject.Provider<SimpleBleClass> simpleBleClassProvider,
      javax.inject.Provider<Cmd> cmdClassProvider,
      javax.inject.Provider<LegMassagerVm> legMassagerVmProvider) {
    return new CalfAdjustmentPanelFragment_MembersInjector(Providers.asDaggerProvider(simpleBleClassProvider), Providers.asDaggerProvider(cmdClassProvider), Providers.asDaggerProvider(legMassagerVmProvider));
  }

  // Calls get on each provider for every fragment, so whether fragments share an instance depends
  // on how each provider is scoped.
  @Override
  public void injectMembers(CalfAdjustmentPanelFragment instance) {
    injectSimpleBleClass(instance, simpleBleClassProvider.get());
    injectCmdClass(instance, cmdClassProvider.get());
    injectLegMassagerVm(instance, legMassagerVmProvider.get());
  }

  // Assigns the field directly, so simpleBleClass, cmdClass and legMassagerVm must stay visible to
  // this package rather than private.
  @InjectedFieldSignature("com.quaritec.usqueez3.UI.CalfAdjustmentPanelFragment.simpleBleClass")
  public static void injectSimpleBleClass(CalfAdjustmentPanelFragment instance,
      SimpleBleClass simpleBleClass) {
    instance.simpleBleClass = simpleBleClass;
  }

  @InjectedFieldSignature("com.quaritec.usqueez3.UI.CalfAdjustmentPanelFragment.cmdClass")
  public static void injectCmdClass(CalfAdjustmentPanelFragment instance, Cmd cmdClass) {
    instance.cmdClass = cmdClass;
  }

  @InjectedFieldSignature("com.quaritec.usqueez3.UI.CalfAdjustmentPanelFragment.legMassagerVm")
  public static void injectLegMassagerVm(CalfAdjustmentPanelFragment instance,
      LegMassagerVm legMassagerVm) {
    instance.legMassagerVm = legMassagerVm;
  }
}
