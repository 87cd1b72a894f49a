/*
 * Declares the method the Hilt component implements to inject a ProductUnpairActivity.
 */
package com.quaritec.relaxandrelieve.ui.shared;

public interface ProductUnpairActivity_GeneratedInjector {
  void injectProductUnpairActivity(ProductUnpairActivity productUnpairActivity);
}
