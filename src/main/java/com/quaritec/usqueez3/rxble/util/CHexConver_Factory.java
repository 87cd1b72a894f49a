/*
 * Supplies CHexConver objects: create hands out one shared factory, and each get or newInstance
 * call builds a new CHexConver with its no-argument constructor.
 */
package com.quaritec.usqueez3.rxble.util;

import dagger.internal.Factory;

public final class CHexConver_Factory implements Factory<CHexConver> {
  @Override
  public CHexConver get() {
    return newInstance();
  }

  public static CHexConver_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CHexConver newInstance() {
    return new CHexConver();
  }

  private static final class InstanceHolder {
    static final CHexConver_Factory INSTANCE = new CHexConver_Factory();
  }
}
