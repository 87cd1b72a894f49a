/*
 * Dagger factory for UcrownData with no dependencies: create hands out one shared factory that its
 * holder class builds lazily, and each get builds a new UcrownData.
 */
package com.quaritec.ucrown;

import dagger.internal.Factory;

public final class UcrownData_Factory implements Factory<UcrownData> {
  @Override
  public UcrownData get() {
    return newInstance();
  }

  public static UcrownData_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UcrownData newInstance() {
    return new UcrownData();
  }

  private static final class InstanceHolder {
    static final UcrownData_Factory INSTANCE = new UcrownData_Factory();
  }
}
