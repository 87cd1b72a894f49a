/*
 * Connection states a Bluetooth link can be in: initial, paired, disconnected.
 */
package com.quaritec.relaxandrelieve.shared.state

enum class BluetoothState {
  INIT,
  PAIRED,
  DISCONNECTED
}
