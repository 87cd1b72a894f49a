/*
 * Sets the injected fields of a FavouriteProgramsActivity from Dagger providers. The constructor
 * stores six providers, and create builds an injector from either Dagger's own Provider type or
 * javax.inject.Provider. injectMembers takes one value from each provider and assigns it. Five
 * values go to fields set through BaseActivity_MembersInjector. The sixth goes to the activity's
 * own globalVariables field, which shares its name with the base field and so needs a separate
 * provider and assignment.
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

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FavouriteProgramsActivity_MembersInjector implements MembersInjector<FavouriteProgramsActivity> {
  // Supplies the globalVariables field set through BaseActivity_MembersInjector.
  private final Provider<globalPool> globalVariablesProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<LegMassagerVm> legMassagerVmProvider;

  private final Provider<SimpleBleClass> simpleBleClassProvider;

  private final Provider<Cmd> cmdClassProvider;

  // Supplies the activity's own globalVariables field, which is separate from the base field of
  // the same name; both are set.
  private final Provider<globalPool> globalVariablesProvider2;

  public FavouriteProgramsActivity_MembersInjector(
      Provider<globalPool> globalVariablesProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<LegMassagerVm> legMassagerVmProvider,
      Provider<SimpleBleClass> simpleBleClassProvider, Provider<Cmd> cmdClassProvider,
      Provider<globalPool> globalVariablesProvider2) {
    this.globalVariablesProvider = globalVariablesProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.legMassagerVmProvider = legMassagerVmProvider;
    this.simpleBleClassProvider = simpleBleClassProvider;
    this.cmdClassProvider = cmdClassProvider;
    this.globalVariablesProvider2 = globalVariablesProvider2;
  }

  public static MembersInjector<FavouriteProgramsActivity> create(
      Provider<globalPool> globalVariablesProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<LegMassagerVm> legMassagerVmProvider,
      Provider<SimpleBleClass> simpleBleClassProvider, Provider<Cmd> cmdClassProvider,
      Provider<globalPool> globalVariablesProvider2) {
    return new FavouriteProgramsActivity_MembersInjector(globalVariablesProvider, deviceRepositoryProvider, legMassagerVmProvider, simpleBleClassProvider, cmdClassProvider, globalVariablesProvider2);
  }

  // Overload for javax.inject providers; each is wrapped with Providers.asDaggerProvider so the
  // stored fields keep a single type.
  public static MembersInjector<FavouriteProgramsActivity> create(
      javax.inject.Provider<globalPool> globalVariablesProvider,
      javax.inject.Provider<DeviceRepository> deviceRepositoryProvider,
      javax.inject.Provider<LegMassagerVm> legMassagerVmProvider,
      javax.inject.Provider<SimpleBleClass> simpleBleClassProvider,
      javax.inject.Provider<Cmd> cmdClassProvider,
      javax.inject.Provider<globalPool> globalVariablesProvider2) {
    return new FavouriteProgramsActivity_MembersInjector(Providers.asDaggerProvider(globalVariablesProvider), Providers.asDaggerProvider(deviceRepositoryProvider), Providers.asDaggerProvider(legMassagerVmProvider), Providers.asDaggerProvider(simpleBleClassProvider), Providers.asDaggerProvider(cmdClassProvider), Providers.asDaggerProvider(globalVariablesProvider2));
  }

  // Base fields are assigned first and the activity's own field last; each provider's get() is
  // called once per injection.
  @Override
  public void injectMembers(FavouriteProgramsActivity instance) {
    BaseActivity_MembersInjector.injectGlobalVariables(instance, globalVariablesProvider.get());
    BaseActivity_MembersInjector.injectDeviceRepository(instance, deviceRepositoryProvider.get());
    BaseActivity_MembersInjector.injectLegMassagerVm(instance, legMassagerVmProvider.get());
    BaseActivity_MembersInjector.injectSimpleBleClass(instance, simpleBleClassProvider.get());
    BaseActivity_MembersInjector.injectCmdClass(instance, cmdClassProvider.get());
    injectGlobalVariables(instance, globalVariablesProvider2.get());
  }

  // Assigns the package-visible field directly, which works because this class is in the same
  // package as the activity.
  public static void injectGlobalVariables(FavouriteProgramsActivity instance,
      globalPool globalVariables) {
    instance.globalVariables = globalVariables;
  }
}
