/*
 * Builds SimpleBleClass instances by pulling a CmdQueue, Cmd, CHexConver, DeviceResponseHandler
 * and DeviceRepository from their providers and passing them to DataModule.provideSimpleBleClass.
 * Callers use create once to obtain the factory, then call get whenever they need the object. The
 * static provideSimpleBleClass can also be called directly when the five dependencies are already
 * at hand. Whether each get yields a new object depends on what DataModule returns and on the
 * providers passed in.
 */
package com.quaritec.usqueez3.rxble.di.module;

import com.quaritec.usqueez3.rxble.data.repository.DeviceRepository;
import com.quaritec.usqueez3.rxble.util.CHexConver;
import com.quaritec.usqueez3.rxble.util.Cmd;
import com.quaritec.usqueez3.rxble.util.CmdQueue;
import com.quaritec.usqueez3.rxble.util.DeviceResponseHandler;
import com.quaritec.usqueez3.rxble.util.SimpleBleClass;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class DataModule_ProvideSimpleBleClassFactory implements Factory<SimpleBleClass> {
  /**
   * Module whose provideSimpleBleClass does the actual construction; every get call goes through
   * this same module instance.
   */
  private final DataModule module;

  private final Provider<CmdQueue> cmdQueueProvider;

  private final Provider<Cmd> cmdProvider;

  private final Provider<CHexConver> cHexConverProvider;

  private final Provider<DeviceResponseHandler> deviceResponseHandlerProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  public DataModule_ProvideSimpleBleClassFactory(DataModule module,
      Provider<CmdQueue> cmdQueueProvider, Provider<Cmd> cmdProvider,
      Provider<CHexConver> cHexConverProvider,
      Provider<DeviceResponseHandler> deviceResponseHandlerProvider,
      Provider<DeviceRepository> deviceRepositoryProvider) {
    this.module = module;
    this.cmdQueueProvider = cmdQueueProvider;
    this.cmdProvider = cmdProvider;
    this.cHexConverProvider = cHexConverProvider;
    this.deviceResponseHandlerProvider = deviceResponseHandlerProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
  }

  /**
   * Resolves all five providers in parameter order on each call, so any dependency whose provider
   * is not scoped is built anew before the module method runs.
   */
  @Override
  public SimpleBleClass get() {
    return provideSimpleBleClass(module, cmdQueueProvider.get(), cmdProvider.get(), cHexConverProvider.get(), deviceResponseHandlerProvider.get(), deviceRepositoryProvider.get());
  }

  /**
   * Overload for callers holding javax.inject providers: each one is wrapped with
   * Providers.asDaggerProvider, so both create paths store the same provider type.
   */
  public static DataModule_ProvideSimpleBleClassFactory create(DataModule module,
      javax.inject.Provider<CmdQueue> cmdQueueProvider,
      javax.inject.Provider<Cmd> cmdProvider, javax.inject.Provider<CHexConver> cHexConverProvider,
      javax.inject.Provider<DeviceResponseHandler> deviceResponseHandlerProvider,
      javax.inject.Provider<DeviceRepository> deviceRepositoryProvider) {
    return new DataModule_ProvideSimpleBleClassFactory(module, Providers.asDaggerProvider(cmdQueueProvider), Providers.asDaggerProvider(cmdProvider), Providers.asDaggerProvider(cHexConverProvider), Providers.asDaggerProvider(deviceResponseHandlerProvider), Providers.asDaggerProvider(deviceRepositoryProvider));
  }

  public static DataModule_ProvideSimpleBleClassFactory create(DataModule module,
      Provider<CmdQueue> cmdQueueProvider, Provider<Cmd> cmdProvider,
      Provider<CHexConver> cHexConverProvider,
      Provider<DeviceResponseHandler> deviceResponseHandlerProvider,
      Provider<DeviceRepository> deviceRepositoryProvider) {
    return new DataModule_ProvideSimpleBleClassFactory(module, cmdQueueProvider, cmdProvider, cHexConverProvider, deviceResponseHandlerProvider, deviceRepositoryProvider);
  }

  public static SimpleBleClass provideSimpleBleClass(DataModule instance, CmdQueue cmdQueue,
      Cmd cmd, CHexConver cHexConver, DeviceResponseHandler deviceResponseHandler,
      DeviceRepository deviceRepository) {
    // checkNotNullFromProvides turns a null result from the module method into a
    // NullPointerException here, so null never reaches the object that asked for it.
    return Preconditions.checkNotNullFromProvides(instance.provideSimpleBleClass(cmdQueue, cmd, cHexConver, deviceResponseHandler, deviceRepository));
  }
}
