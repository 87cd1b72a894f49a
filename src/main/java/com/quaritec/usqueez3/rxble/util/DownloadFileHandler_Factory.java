/*
 * Supplies DownloadFileHandler objects, which need no dependencies: create returns the single
 * factory kept in InstanceHolder, which is loaded only on first use, and get builds a new handler
 * each time.
 */
package com.quaritec.usqueez3.rxble.util;

import dagger.internal.Factory;

public final class DownloadFileHandler_Factory implements Factory<DownloadFileHandler> {
  @Override
  public DownloadFileHandler get() {
    return newInstance();
  }

  public static DownloadFileHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DownloadFileHandler newInstance() {
    return new DownloadFileHandler();
  }

  private static final class InstanceHolder {
    static final DownloadFileHandler_Factory INSTANCE = new DownloadFileHandler_Factory();
  }
}
