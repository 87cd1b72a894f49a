/*
 * Serves the key-map flag for the product list view model. get and the static provide both
 * delegate to the module method, so they always yield true.
 */
package com.quaritec.relaxandrelieve.ui.onboarding.product;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductListVm_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ProductListVm_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same instance, because the factory keeps no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ProductListVm_HiltModules.KeyModule.provide();
  }

  // The holder class is initialised on first access, so the shared instance is created lazily and
  // exactly once, with the JVM guaranteeing thread safety.
  private static final class InstanceHolder {
    static final ProductListVm_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProductListVm_HiltModules_KeyModule_ProvideFactory();
  }
}
