/*
 * Declares the one call a Hilt component exposes to inject a UcrownActivity.
 */
package com.quaritec.relaxandrelieve.ui.products.ucrown.main;

public interface UcrownActivity_GeneratedInjector {
  void injectUcrownActivity(UcrownActivity ucrownActivity);
}
