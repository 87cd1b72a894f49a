/*
 * Singleton factory for ProductVM's Boolean key marker; get delegates to KeyModule.provide, which
 * returns true.
 */
package com.quaritec.umoby.ui.landing;

import dagger.internal.Factory;

public final class ProductVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ProductVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ProductVM_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the shared instance is created on the first create call, through JVM class
   * initialization.
   */
  private static final class InstanceHolder {
    static final ProductVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProductVM_HiltModules_KeyModule_ProvideFactory();
  }
}
