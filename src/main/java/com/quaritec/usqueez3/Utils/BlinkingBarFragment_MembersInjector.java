/*
 * Fills the three injected fields of a BlinkingBarFragment. injectMembers asks each stored
 * provider for a value and passes it to a static setter that assigns the matching field. There are
 * two create factories, and the second wraps javax.inject providers as Dagger providers before
 * building the injector.
 */
package com.quaritec.usqueez3.Utils;

import com.quaritec.usqueez3.rxble.util.SimpleBleClass;
import com.quaritec.usqueez3.rxble.viewmodel.LegMassagerVm;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class BlinkingBarFragment_MembersInjector implements MembersInjector<BlinkingBarFragment> {
  private final Provider<globalPool> globalVariablesProvider;

  private final Provider<LegMassagerVm> legMassagerVmProvider;

  private final Provider<SimpleBleClass> simpleBleClassProvider;

  public BlinkingBarFragment_MembersInjector(Provider<globalPool> globalVariablesProvider,
      Provider<LegMassagerVm> legMassagerVmProvider,
      Provider<SimpleBleClass> simpleBleClassProvider) {
    this.globalVariablesProvider = globalVariablesProvider;
    this.legMassagerVmProvider = legMassagerVmProvider;
    this.simpleBleClassProvider = simpleBleClassProvider;
  }

  public static MembersInjector<BlinkingBarFragment> create(
      Provider<globalPool> globalVariablesProvider,
      Provider<LegMassagerVm> legMassagerVmProvider,
      Provider<SimpleBleClass> simpleBleClassProvider) {
    return new BlinkingBarFragment_MembersInjector(globalVariablesProvider, legMassagerVmProvider, simpleBleClassProvider);
  }

  /**
   * Providers.asDaggerProvider adapts each provider, because the constructor accepts only Dagger's
   * Provider type.
   */
  public static MembersInjector<BlinkingBarFragment> create(
      javax.inject.Provider<globalPool> globalVariablesProvider,
      javax.inject.Provider<LegMassagerVm> legMassagerVmProvider,
      javax.inject.Provider<SimpleBleClass> simpleBleClassProvider) {
    return new BlinkingBarFragment_MembersInjector(Providers.asDaggerProvider(globalVariablesProvider), Providers.asDaggerProvider(legMassagerVmProvider), Providers.asDaggerProvider(simpleBleClassProvider));
  }

  @Override
  public void injectMembers(BlinkingBarFragment instance) {
    // Each call does one get() per field in the order globalVariables, legMassagerVm,
    // simpleBleClass. An exception from a provider leaves the later fields unset.
    injectGlobalVariables(instance, globalVariablesProvider.get());
    injectLegMassagerVm(instance, legMassagerVmProvider.get());
    injectSimpleBleClass(instance, simpleBleClassProvider.get());
  }

  /**
   * Each setter assigns its field directly, and the annotation names the field it targets. Calling
   * a setter alone sets that one field without touching the others.
   */
  @InjectedFieldSignature("com.quaritec.usqueez3.Utils.BlinkingBarFragment.globalVariables")
  public static void injectGlobalVariables(BlinkingBarFragment instance,
      globalPool globalVariables) {
    instance.globalVariables = globalVariables;
  }

  @InjectedFieldSignature("com.quaritec.usqueez3.Utils.BlinkingBarFragment.legMassagerVm")
  public static void injectLegMassagerVm(BlinkingBarFragment instance,
      LegMassagerVm legMassagerVm) {
    instance.legMassagerVm = legMassagerVm;
  }

  @InjectedFieldSignature("com.quaritec.usqueez3.Utils.BlinkingBarFragment.simpleBleClass")
  public static void injectSimpleBleClass(BlinkingBarFragment instance,
      SimpleBleClass simpleBleClass) {
    instance.simpleBleClass = simpleBleClass;
  }
}
