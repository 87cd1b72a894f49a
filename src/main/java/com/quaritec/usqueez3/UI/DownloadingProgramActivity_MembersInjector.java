/*
 * Fills the @Inject fields of a DownloadingProgramActivity from Dagger providers, covering both
 * the values set through BaseActivity_MembersInjector and the fields the activity declares itself.
 * Providers arrive through the constructor or either create overload and are held unchanged.
 * injectMembers then takes one instance from each provider, base values first and activity fields
 * second. Each static inject method assigns a single activity field, and injectMembers calls them
 * for the activity's own fields.
 */
package com.quaritec.usqueez3.UI;

import com.quaritec.usqueez3.Utils.BaseActivity_MembersInjector;
import com.quaritec.usqueez3.Utils.globalPool;
import com.quaritec.usqueez3.rxble.data.repository.DeviceRepository;
import com.quaritec.usqueez3.rxble.util.Cmd;
import com.quaritec.usqueez3.rxble.util.DownloadFileHandler;
import com.quaritec.usqueez3.rxble.util.DownloadToDeviceManager;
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DownloadingProgramActivity_MembersInjector implements MembersInjector<DownloadingProgramActivity> {
  // The first five providers feed the values set through BaseActivity_MembersInjector.
  private final Provider<globalPool> globalVariablesProvider;

  // Used only for the base injector; the activity itself has no field of this type.
  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<LegMassagerVm> legMassagerVmProvider;

  private final Provider<SimpleBleClass> simpleBleClassProvider;

  private final Provider<Cmd> cmdClassProvider;

  // The activity-prefixed providers feed the activity's own fields of the same names; whether
  // these share objects with the base values depends on each provider's scoping, since each get()
  // is a separate call.
  private final Provider<globalPool> activityGlobalVariablesProvider;

  private final Provider<SimpleBleClass> activitySimpleBleClassProvider;

  // Providers for fields only the activity declares, used by startDownload.
  private final Provider<DownloadToDeviceManager> downloadDatManagerProvider;

  private final Provider<DownloadFileHandler> downloadFileHandlerProvider;

  private final Provider<Cmd> activityCmdClassProvider;

  private final Provider<LegMassagerVm> activityLegMassagerVmProvider;

  // Stores the eleven providers as given; the argument order must match create and injectMembers'
  // use of them.
  public DownloadingProgramActivity_MembersInjector(
      Provider<globalPool> globalVariablesProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<LegMassagerVm> legMassagerVmProvider,
      Provider<SimpleBleClass> simpleBleClassProvider, Provider<Cmd> cmdClassProvider,
      Provider<globalPool> activityGlobalVariablesProvider,
      Provider<SimpleBleClass> activitySimpleBleClassProvider,
      Provider<DownloadToDeviceManager> downloadDatManagerProvider,
      Provider<DownloadFileHandler> downloadFileHandlerProvider,
      Provider<Cmd> activityCmdClassProvider,
      Provider<LegMassagerVm> activityLegMassagerVmProvider) {
    this.globalVariablesProvider = globalVariablesProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.legMassagerVmProvider = legMassagerVmProvider;
    this.simpleBleClassProvider = simpleBleClassProvider;
    this.cmdClassProvider = cmdClassProvider;
    this.activityGlobalVariablesProvider = activityGlobalVariablesProvider;
    this.activitySimpleBleClassProvider = activitySimpleBleClassProvider;
    this.downloadDatManagerProvider = downloadDatManagerProvider;
    this.downloadFileHandlerProvider = downloadFileHandlerProvider;
    this.activityCmdClassProvider = activityCmdClassProvider;
    this.activityLegMassagerVmProvider = activityLegMassagerVmProvider;
  }

  // Same arguments as the constructor, passed straight through in the same order.
  public static MembersInjector<DownloadingProgramActivity> create(
      Provider<globalPool> globalVariablesProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<LegMassagerVm> legMassagerVmProvider,
      Provider<SimpleBleClass> simpleBleClassProvider, Provider<Cmd> cmdClassProvider,
      Provider<globalPool> activityGlobalVariablesProvider,
      Provider<SimpleBleClass> activitySimpleBleClassProvider,
      Provider<DownloadToDeviceManager> downloadDatManagerProvider,
      Provider<DownloadFileHandler> downloadFileHandlerProvider,
      Provider<Cmd> activityCmdClassProvider,
      Provider<LegMassagerVm> activityLegMassagerVmProvider) {
    return new DownloadingProgramActivity_MembersInjector(globalVariablesProvider, deviceRepositoryProvider, legMassagerVmProvider, simpleBleClassProvider, cmdClassProvider, activityGlobalVariablesProvider, activitySimpleBleClassProvider, downloadDatManagerProvider, downloadFileHandlerProvider, activityCmdClassProvider, activityLegMassagerVmProvider);
  }

  // Overload for javax.inject providers: each is wrapped with Providers.asDaggerProvider, keeping
  // the argument order, before the constructor is called.
  public static MembersInjector<DownloadingProgramActivity> create(
      javax.inject.Provider<globalPool> globalVariablesProvider,
      javax.inject.Provider<DeviceRepository> deviceRepositoryProvider,
      javax.inject.Provider<LegMassagerVm> legMassagerVmProvider,
      javax.inject.Provider<SimpleBleClass> simpleBleClassProvider,
      javax.inject.Provider<Cmd> cmdClassProvider,
      javax.inject.Provider<globalPool> activityGlobalVariablesProvider,
      javax.inject.Provider<SimpleBleClass> activitySimpleBleClassProvider,
      javax.inject.Provider<DownloadToDeviceManager> downloadDatManagerProvider,
      javax.inject.Provider<DownloadFileHandler> downloadFileHandlerProvider,
      javax.inject.Provider<Cmd> activityCmdClassProvider,
      javax.inject.Provider<LegMassagerVm> activityLegMassagerVmProvider) {
    return new DownloadingProgramActivity_MembersInjector(Providers.asDaggerProvider(globalVariablesProvider), Providers.asDaggerProvider(deviceRepositoryProvider), Providers.asDaggerProvider(legMassagerVmProvider), Providers.asDaggerProvider(simpleBleClassProvider), Providers.asDaggerProvider(cmdClassProvider), Providers.asDaggerProvider(activityGlobalVariablesProvider), Providers.asDaggerProvider(activitySimpleBleClassProvider), Providers.asDaggerProvider(downloadDatManagerProvider), Providers.asDaggerProvider(downloadFileHandlerProvider), Providers.asDaggerProvider(activityCmdClassProvider), Providers.asDaggerProvider(activityLegMassagerVmProvider));
  }

  // Calls get() on each provider once per injection, the five base values first and then the six
  // activity fields. The activity reads these fields from onCreate on, so this must run before
  // that.
  @Override
  public void injectMembers(DownloadingProgramActivity instance) {
    BaseActivity_MembersInjector.injectGlobalVariables(instance, globalVariablesProvider.get());
    BaseActivity_MembersInjector.injectDeviceRepository(instance, deviceRepositoryProvider.get());
    BaseActivity_MembersInjector.injectLegMassagerVm(instance, legMassagerVmProvider.get());
    BaseActivity_MembersInjector.injectSimpleBleClass(instance, simpleBleClassProvider.get());
    BaseActivity_MembersInjector.injectCmdClass(instance, cmdClassProvider.get());
    injectGlobalVariables(instance, activityGlobalVariablesProvider.get());
    injectSimpleBleClass(instance, activitySimpleBleClassProvider.get());
    injectDownloadDatManager(instance, downloadDatManagerProvider.get());
    injectDownloadFileHandler(instance, downloadFileHandlerProvider.get());
    injectCmdClass(instance, activityCmdClassProvider.get());
    injectLegMassagerVm(instance, activityLegMassagerVmProvider.get());
  }

  // The annotation names the field this method fills; the field is package-private, so the
  // assignment only works from the same package.
  @InjectedFieldSignature("com.quaritec.usqueez3.UI.DownloadingProgramActivity.globalVariables")
  public static void injectGlobalVariables(DownloadingProgramActivity instance,
      globalPool globalVariables) {
    instance.globalVariables = globalVariables;
  }

  // Fills the BLE helper the activity uses for the MTU, the command queue and the download thread.
  @InjectedFieldSignature("com.quaritec.usqueez3.UI.DownloadingProgramActivity.simpleBleClass")
  public static void injectSimpleBleClass(DownloadingProgramActivity instance,
      SimpleBleClass simpleBleClass) {
    instance.simpleBleClass = simpleBleClass;
  }

  // Fills the transfer manager that startDownload loads with the file bytes and MTU.
  @InjectedFieldSignature("com.quaritec.usqueez3.UI.DownloadingProgramActivity.downloadDatManager")
  public static void injectDownloadDatManager(DownloadingProgramActivity instance,
      DownloadToDeviceManager downloadDatManager) {
    instance.downloadDatManager = downloadDatManager;
  }

  // Fills the handler that startDownload asks for the program file bytes.
  @InjectedFieldSignature("com.quaritec.usqueez3.UI.DownloadingProgramActivity.downloadFileHandler")
  public static void injectDownloadFileHandler(DownloadingProgramActivity instance,
      DownloadFileHandler downloadFileHandler) {
    instance.downloadFileHandler = downloadFileHandler;
  }

  // Fills the command builder used for the control command after a successful transfer.
  @InjectedFieldSignature("com.quaritec.usqueez3.UI.DownloadingProgramActivity.cmdClass")
  public static void injectCmdClass(DownloadingProgramActivity instance, Cmd cmdClass) {
    instance.cmdClass = cmdClass;
  }

  // Fills the view model whose live data the activity observes to open the realtime screen.
  @InjectedFieldSignature("com.quaritec.usqueez3.UI.DownloadingProgramActivity.legMassagerVm")
  public static void injectLegMassagerVm(DownloadingProgramActivity instance,
      LegMassagerVm legMassagerVm) {
    instance.legMassagerVm = legMassagerVm;
  }
}
