/*
 * Contract a component implements to inject dependencies into a UcrownScanQrActivity.
 */
package com.quaritec.relaxandrelieve.ui.products.ucrown.qr;

public interface UcrownScanQrActivity_GeneratedInjector {
  void injectUcrownScanQrActivity(UcrownScanQrActivity ucrownScanQrActivity);
}
