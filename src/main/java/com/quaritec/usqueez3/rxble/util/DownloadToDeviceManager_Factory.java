/*
 * Supplies DownloadToDeviceManager objects, which need no dependencies: the factory is a single
 * instance created lazily behind InstanceHolder, and get and newInstance each return a new manager
 * of the kind DeviceResponseHandler_Factory takes first.
 */
package com.quaritec.usqueez3.rxble.util;

import dagger.internal.Factory;

public final class DownloadToDeviceManager_Factory implements Factory<DownloadToDeviceManager> {
  @Override
  public DownloadToDeviceManager get() {
    return newInstance();
  }

  public static DownloadToDeviceManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DownloadToDeviceManager newInstance() {
    return new DownloadToDeviceManager();
  }

  private static final class InstanceHolder {
    static final DownloadToDeviceManager_Factory INSTANCE = new DownloadToDeviceManager_Factory();
  }
}
