/*
 * Declares the call a component implements to fill a BluetoothService's injected members.
 */
package com.quaritec.relaxandrelieve.shared.service;

public interface BluetoothService_GeneratedInjector {
  void injectBluetoothService(BluetoothService bluetoothService);
}
