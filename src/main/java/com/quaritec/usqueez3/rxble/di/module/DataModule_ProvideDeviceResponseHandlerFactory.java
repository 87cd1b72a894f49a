/*
 * Obtains a DeviceResponseHandler from provideDeviceResponseHandler on DataModule, which takes
 * five collaborators: a DownloadToDeviceManager, a DeviceDataRepository, a Cmd, a
 * DeviceStatusParser and a CHexConver. Each is held as its own provider and resolved on every get.
 * The five values are then passed, with the module, to the static helper, which throws if the
 * module returns null. The create overloads differ only in whether the five providers arrive as
 * javax.inject types that must be wrapped first.
 */
package com.quaritec.usqueez3.rxble.di.module;

import com.quaritec.usqueez3.rxble.data.repository.DeviceDataRepository;
import com.quaritec.usqueez3.rxble.util.CHexConver;
import com.quaritec.usqueez3.rxble.util.Cmd;
import com.quaritec.usqueez3.rxble.util.DeviceResponseHandler;
import com.quaritec.usqueez3.rxble.util.DeviceStatusParser;
import com.quaritec.usqueez3.rxble.util.DownloadToDeviceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataModule_ProvideDeviceResponseHandlerFactory implements Factory<DeviceResponseHandler> {
  private final DataModule module;

  // The constructors, both create methods and the static helper all take the collaborators in one
  // fixed order: download manager, data repository, Cmd, status parser, converter. Every call site
  // passes them by position, so that order must not change in one place only.
  private final Provider<DownloadToDeviceManager> downloadDatManagerProvider;

  private final Provider<DeviceDataRepository> deviceDataRepositoryProvider;

  private final Provider<Cmd> cmdProvider;

  private final Provider<DeviceStatusParser> deviceStatusParserProvider;

  private final Provider<CHexConver> cHexConverProvider;

  public DataModule_ProvideDeviceResponseHandlerFactory(DataModule module,
      Provider<DownloadToDeviceManager> downloadDatManagerProvider,
      Provider<DeviceDataRepository> deviceDataRepositoryProvider, Provider<Cmd> cmdProvider,
      Provider<DeviceStatusParser> deviceStatusParserProvider,
      Provider<CHexConver> cHexConverProvider) {
    this.module = module;
    this.downloadDatManagerProvider = downloadDatManagerProvider;
    this.deviceDataRepositoryProvider = deviceDataRepositoryProvider;
    this.cmdProvider = cmdProvider;
    this.deviceStatusParserProvider = deviceStatusParserProvider;
    this.cHexConverProvider = cHexConverProvider;
  }

  // Resolves all five providers left to right before calling the module, so the module method runs
  // only once every collaborator is available. An exception in one provider skips the providers
  // after it and the module call.
  @Override
  public DeviceResponseHandler get() {
    return provideDeviceResponseHandler(module, downloadDatManagerProvider.get(), deviceDataRepositoryProvider.get(), cmdProvider.get(), deviceStatusParserProvider.get(), cHexConverProvider.get());
  }

  public static DataModule_ProvideDeviceResponseHandlerFactory create(DataModule module,
      javax.inject.Provider<DownloadToDeviceManager> downloadDatManagerProvider,
      javax.inject.Provider<DeviceDataRepository> deviceDataRepositoryProvider,
      javax.inject.Provider<Cmd> cmdProvider,
      javax.inject.Provider<DeviceStatusParser> deviceStatusParserProvider,
      javax.inject.Provider<CHexConver> cHexConverProvider) {
    return new DataModule_ProvideDeviceResponseHandlerFactory(module, Providers.asDaggerProvider(downloadDatManagerProvider), Providers.asDaggerProvider(deviceDataRepositoryProvider), Providers.asDaggerProvider(cmdProvider), Providers.asDaggerProvider(deviceStatusParserProvider), Providers.asDaggerProvider(cHexConverProvider));
  }

  public static DataModule_ProvideDeviceResponseHandlerFactory create(DataModule module,
      Provider<DownloadToDeviceManager> downloadDatManagerProvider,
      Provider<DeviceDataRepository> deviceDataRepositoryProvider, Provider<Cmd> cmdProvider,
      Provider<DeviceStatusParser> deviceStatusParserProvider,
      Provider<CHexConver> cHexConverProvider) {
    return new DataModule_ProvideDeviceResponseHandlerFactory(module, downloadDatManagerProvider, deviceDataRepositoryProvider, cmdProvider, deviceStatusParserProvider, cHexConverProvider);
  }

  // This static entry point serves callers that already hold all five values, and it applies the
  // same null check as get.
  public static DeviceResponseHandler provideDeviceResponseHandler(DataModule instance,
      DownloadToDeviceManager downloadDatManager, DeviceDataRepository deviceDataRepository,
      Cmd cmd, DeviceStatusParser deviceStatusParser, CHexConver cHexConver) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceResponseHandler(downloadDatManager, deviceDataRepository, cmd, deviceStatusParser, cHexConver));
  }
}
