/*
 * Declares the one call a Hilt component exposes to fill a PressureFragment's injected fields.
 */
package com.quaritec.relaxandrelieve.ui.products.ucrown.feature.pressure;

public interface PressureFragment_GeneratedInjector {
  void injectPressureFragment(PressureFragment pressureFragment);
}
