/*
 * Supplies Cmd objects: create reuses a single factory instance, and get or newInstance calls the
 * no-argument Cmd constructor each time.
 */
package com.quaritec.usqueez3.rxble.util;

import dagger.internal.Factory;

public final class Cmd_Factory implements Factory<Cmd> {
  @Override
  public Cmd get() {
    return newInstance();
  }

  public static Cmd_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Cmd newInstance() {
    return new Cmd();
  }

  private static final class InstanceHolder {
    static final Cmd_Factory INSTANCE = new Cmd_Factory();
  }
}
