/*
 * Declares the Dagger component method that injects an AcuPressureFragment instance.
 */
package com.quaritec.relaxandrelieve.ui.products.ucrown.feature.acupressure;

public interface AcuPressureFragment_GeneratedInjector {
  void injectAcuPressureFragment(AcuPressureFragment acuPressureFragment);
}
