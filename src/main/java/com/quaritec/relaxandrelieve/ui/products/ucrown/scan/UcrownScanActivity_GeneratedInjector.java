/*
 * Declares the method the Hilt component implements to inject a UcrownScanActivity's fields.
 */
package com.quaritec.relaxandrelieve.ui.products.ucrown.scan;

public interface UcrownScanActivity_GeneratedInjector {
  void injectUcrownScanActivity(UcrownScanActivity ucrownScanActivity);
}
