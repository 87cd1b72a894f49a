/*
 * Builds globalPool objects for Dagger's Factory interface: get() calls the no-argument
 * constructor through newInstance, then sets the three injected fields from their providers. Each
 * get() creates a new object and asks every provider for a value again, so any reuse has to come
 * from scoping applied outside this factory. The two create overloads differ only in provider
 * type; the javax.inject one first wraps each provider with Providers.asDaggerProvider.
 */
package com.quaritec.usqueez3.Utils;

import com.quaritec.usqueez3.rxble.util.CHexConver;
import com.quaritec.usqueez3.rxble.util.Cmd;
import com.quaritec.usqueez3.rxble.viewmodel.LegMassagerVm;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class globalPool_Factory implements Factory<globalPool> {
  private final Provider<LegMassagerVm> legMassagerVmProvider;

  private final Provider<Cmd> cmdProvider;

  private final Provider<CHexConver> cHexConverProvider;

  public globalPool_Factory(Provider<LegMassagerVm> legMassagerVmProvider,
      Provider<Cmd> cmdProvider, Provider<CHexConver> cHexConverProvider) {
    this.legMassagerVmProvider = legMassagerVmProvider;
    this.cmdProvider = cmdProvider;
    this.cHexConverProvider = cHexConverProvider;
  }

  @Override
  public globalPool get() {
    // Construction comes first, and the constructor has already made this new object globalPool's
    // static instance before any field is injected.
    globalPool instance = newInstance();
    globalPool_MembersInjector.injectLegMassagerVm(instance, legMassagerVmProvider.get());
    globalPool_MembersInjector.injectCmd(instance, cmdProvider.get());
    globalPool_MembersInjector.injectCHexConver(instance, cHexConverProvider.get());
    return instance;
  }

  public static globalPool_Factory create(javax.inject.Provider<LegMassagerVm> legMassagerVmProvider,
      javax.inject.Provider<Cmd> cmdProvider, javax.inject.Provider<CHexConver> cHexConverProvider) {
    return new globalPool_Factory(Providers.asDaggerProvider(legMassagerVmProvider),
        Providers.asDaggerProvider(cmdProvider), Providers.asDaggerProvider(cHexConverProvider));
  }

  public static globalPool_Factory create(Provider<LegMassagerVm> legMassagerVmProvider,
      Provider<Cmd> cmdProvider, Provider<CHexConver> cHexConverProvider) {
    return new globalPool_Factory(legMassagerVmProvider, cmdProvider, cHexConverProvider);
  }

  public static globalPool newInstance() {
    return new globalPool();
  }
}
