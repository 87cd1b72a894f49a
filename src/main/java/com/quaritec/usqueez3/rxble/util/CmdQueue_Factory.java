/*
 * Supplies CmdQueue objects: create returns one shared factory kept in a holder class that loads
 * on first use, and every get builds a new CmdQueue.
 */
package com.quaritec.usqueez3.rxble.util;

import dagger.internal.Factory;

public final class CmdQueue_Factory implements Factory<CmdQueue> {
  @Override
  public CmdQueue get() {
    return newInstance();
  }

  public static CmdQueue_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CmdQueue newInstance() {
    return new CmdQueue();
  }

  private static final class InstanceHolder {
    static final CmdQueue_Factory INSTANCE = new CmdQueue_Factory();
  }
}
