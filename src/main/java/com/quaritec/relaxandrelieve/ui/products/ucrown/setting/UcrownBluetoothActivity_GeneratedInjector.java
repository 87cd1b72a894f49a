/*
 * Declares the method the Hilt component implements to inject a UcrownBluetoothActivity.
 */
package com.quaritec.relaxandrelieve.ui.products.ucrown.setting;

public interface UcrownBluetoothActivity_GeneratedInjector {
  void injectUcrownBluetoothActivity(UcrownBluetoothActivity ucrownBluetoothActivity);
}
