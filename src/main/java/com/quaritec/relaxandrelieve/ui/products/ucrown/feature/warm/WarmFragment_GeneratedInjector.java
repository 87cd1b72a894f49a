/*
 * Declares the one call a Hilt component exposes to fill a WarmFragment's injected fields.
 */
package com.quaritec.relaxandrelieve.ui.products.ucrown.feature.warm;

public interface WarmFragment_GeneratedInjector {
  void injectWarmFragment(WarmFragment warmFragment);
}
