/*
 * Declares the single method Dagger uses to inject a ScanQrActivity.
 */
package com.quaritec.usqueez3.UI;

public interface ScanQrActivity_GeneratedInjector {
  void injectScanQrActivity(ScanQrActivity scanQrActivity);
}
