/*
 * Fills the three dependency fields of an existing globalPool object instead of constructing one:
 * each provider supplies one value, and a matching static setter writes it into the instance. The
 * create overloads accept either Dagger's provider type or the javax.inject one, wrapping the
 * latter first.
 */
package com.quaritec.usqueez3.Utils;

import com.quaritec.usqueez3.rxble.util.CHexConver;
import com.quaritec.usqueez3.rxble.util.Cmd;
import com.quaritec.usqueez3.rxble.viewmodel.LegMassagerVm;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class globalPool_MembersInjector implements MembersInjector<globalPool> {
  private final Provider<LegMassagerVm> legMassagerVmProvider;

  private final Provider<Cmd> cmdProvider;

  private final Provider<CHexConver> cHexConverProvider;

  public globalPool_MembersInjector(Provider<LegMassagerVm> legMassagerVmProvider,
      Provider<Cmd> cmdProvider, Provider<CHexConver> cHexConverProvider) {
    this.legMassagerVmProvider = legMassagerVmProvider;
    this.cmdProvider = cmdProvider;
    this.cHexConverProvider = cHexConverProvider;
  }

  public static MembersInjector<globalPool> create(
      Provider<LegMassagerVm> legMassagerVmProvider, Provider<Cmd> cmdProvider,
      Provider<CHexConver> cHexConverProvider) {
    return new globalPool_MembersInjector(legMassagerVmProvider, cmdProvider, cHexConverProvider);
  }

  public static MembersInjector<globalPool> create(
      javax.inject.Provider<LegMassagerVm> legMassagerVmProvider,
      javax.inject.Provider<Cmd> cmdProvider, javax.inject.Provider<CHexConver> cHexConverProvider) {
    return new globalPool_MembersInjector(Providers.asDaggerProvider(legMassagerVmProvider), Providers.asDaggerProvider(cmdProvider), Providers.asDaggerProvider(cHexConverProvider));
  }

  // Calls each provider once per injection, in the order view model, command, converter. If a
  // provider throws, the fields written before it stay set.
  @Override
  public void injectMembers(globalPool instance) {
    injectLegMassagerVm(instance, legMassagerVmProvider.get());
    injectCmd(instance, cmdProvider.get());
    injectCHexConver(instance, cHexConverProvider.get());
  }

  // The setters assign fields directly from this class, so those fields in globalPool must be
  // visible within this package and cannot be private.
  public static void injectLegMassagerVm(globalPool instance, LegMassagerVm legMassagerVm) {
    instance.legMassagerVm = legMassagerVm;
  }

  public static void injectCmd(globalPool instance, Cmd cmd) {
    instance.cmd = cmd;
  }

  public static void injectCHexConver(globalPool instance, CHexConver cHexConver) {
    instance.cHexConver = cHexConver;
  }
}
