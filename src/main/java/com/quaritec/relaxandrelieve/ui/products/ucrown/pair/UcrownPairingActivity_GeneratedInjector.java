/*
 * Contract a component implements to inject dependencies into a UcrownPairingActivity.
 */
package com.quaritec.relaxandrelieve.ui.products.ucrown.pair;

public interface UcrownPairingActivity_GeneratedInjector {
  void injectUcrownPairingActivity(UcrownPairingActivity ucrownPairingActivity);
}
