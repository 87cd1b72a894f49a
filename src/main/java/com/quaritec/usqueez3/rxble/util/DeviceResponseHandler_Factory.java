/*
 * Builds DeviceResponseHandler objects from five dependencies: a DownloadToDeviceManager, a
 * DeviceDataRepository, a Cmd, a DeviceStatusParser and a CHexConver. The constructor stores one
 * provider per dependency. get resolves all of them and hands the results to newInstance, the only
 * place here that calls the handler's constructor. The two create overloads differ only in the
 * provider type they accept, so callers holding javax.inject providers and callers holding Dagger
 * providers end up with the same field types.
 */
package com.quaritec.usqueez3.rxble.util;

import com.quaritec.usqueez3.rxble.data.repository.DeviceDataRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DeviceResponseHandler_Factory implements Factory<DeviceResponseHandler> {
  private final Provider<DownloadToDeviceManager> downloadDatManagerProvider;

  private final Provider<DeviceDataRepository> deviceDataRepositoryProvider;

  private final Provider<Cmd> cmdProvider;

  private final Provider<DeviceStatusParser> deviceStatusParserProvider;

  private final Provider<CHexConver> cHexConverProvider;

  public DeviceResponseHandler_Factory(Provider<DownloadToDeviceManager> downloadDatManagerProvider,
      Provider<DeviceDataRepository> deviceDataRepositoryProvider, Provider<Cmd> cmdProvider,
      Provider<DeviceStatusParser> deviceStatusParserProvider,
      Provider<CHexConver> cHexConverProvider) {
    this.downloadDatManagerProvider = downloadDatManagerProvider;
    this.deviceDataRepositoryProvider = deviceDataRepositoryProvider;
    this.cmdProvider = cmdProvider;
    this.deviceStatusParserProvider = deviceStatusParserProvider;
    this.cHexConverProvider = cHexConverProvider;
  }

  /**
   * Each call asks every provider again, so a Cmd or CHexConver reaching the handler is shared
   * with other objects only if its provider returns a shared instance.
   */
  @Override
  public DeviceResponseHandler get() {
    return newInstance(downloadDatManagerProvider.get(), deviceDataRepositoryProvider.get(), cmdProvider.get(), deviceStatusParserProvider.get(), cHexConverProvider.get());
  }

  public static DeviceResponseHandler_Factory create(
      javax.inject.Provider<DownloadToDeviceManager> downloadDatManagerProvider,
      javax.inject.Provider<DeviceDataRepository> deviceDataRepositoryProvider,
      javax.inject.Provider<Cmd> cmdProvider,
      javax.inject.Provider<DeviceStatusParser> deviceStatusParserProvider,
      javax.inject.Provider<CHexConver> cHexConverProvider) {
    // Wrapping each javax.inject provider lets the factory keep dagger.internal.Provider fields
    // without needing a second constructor.
    return new DeviceResponseHandler_Factory(Providers.asDaggerProvider(downloadDatManagerProvider), Providers.asDaggerProvider(deviceDataRepositoryProvider), Providers.asDaggerProvider(cmdProvider), Providers.asDaggerProvider(deviceStatusParserProvider), Providers.asDaggerProvider(cHexConverProvider));
  }

  public static DeviceResponseHandler_Factory create(
      Provider<DownloadToDeviceManager> downloadDatManagerProvider,
      Provider<DeviceDataRepository> deviceDataRepositoryProvider, Provider<Cmd> cmdProvider,
      Provider<DeviceStatusParser> deviceStatusParserProvider,
      Provider<CHexConver> cHexConverProvider) {
    return new DeviceResponseHandler_Factory(downloadDatManagerProvider, deviceDataRepositoryProvider, cmdProvider, deviceStatusParserProvider, cHexConverProvider);
  }

  /**
   * Argument order here must match the DeviceResponseHandler constructor, because all five values
   * are passed by position.
   */
  public static DeviceResponseHandler newInstance(DownloadToDeviceManager downloadDatManager,
      DeviceDataRepository deviceDataRepository, Cmd cmd,
      DeviceStatusParser deviceStatusParser, CHexConver cHexConver) {
    return new DeviceResponseHandler(downloadDatManager, deviceDataRepository, cmd, deviceStatusParser, cHexConver);
  }
}
