/*
 * Result callback for a BLE exchange: onSuccess receives the raw bytes, a BleDataPacket and the
 * device, and onFailure receives a BleException.
 */
package com.dordedex.baseble.callback;

import com.dordedex.baseble.exception.BleException;
import com.dordedex.baseble.model.BluetoothLeDevice;

import unnamed.BleDataPacket;

public interface IBleCallback {

    void onSuccess(byte[] data, BleDataPacket dataPacket, BluetoothLeDevice device);

    void onFailure(BleException exception);

}
