/*
 * Contract a component implements to inject dependencies into a UcrownScanQrTutorialActivity
 * instance.
 */
package com.quaritec.relaxandrelieve.ui.products.ucrown.qr;

public interface UcrownScanQrTutorialActivity_GeneratedInjector {
  void injectUcrownScanQrTutorialActivity(
      UcrownScanQrTutorialActivity ucrownScanQrTutorialActivity);
}
