/*
 * Declares the method the Hilt component implements to inject a ProductOperationManualActivity's
 * fields.
 */
package com.quaritec.relaxandrelieve.ui.shared;

public interface ProductOperationManualActivity_GeneratedInjector {
  void injectProductOperationManualActivity(
      ProductOperationManualActivity productOperationManualActivity);
}
