/*
 * Scan callback that keeps a device only when the UUID list reported by its underlying Android
 * BluetoothDevice contains the configured UUID.
 */
package com.dordedex.baseble.callback.scan;

import android.os.ParcelUuid;

import com.dordedex.baseble.model.BluetoothLeDevice;

import java.util.UUID;

public class UuidFilterScanCallback extends ScanCallback {

  private UUID uuid;

  public UuidFilterScanCallback(IScanCallback scanCallback) {
    super(scanCallback);
  }

  /**
   * The string must be in standard UUID form, or UUID.fromString throws IllegalArgumentException.
   */
  public UuidFilterScanCallback setUuid(String uuid) {
    this.uuid = UUID.fromString(uuid);
    return this;
  }

  public UuidFilterScanCallback setUuid(UUID uuid) {
    this.uuid = uuid;
    return this;
  }

  @Override
  public BluetoothLeDevice onFilter(BluetoothLeDevice bluetoothLeDevice) {

    BluetoothLeDevice device = null;

    // Devices whose UUID list is null or empty are dropped without any comparison.
    if (bluetoothLeDevice != null && bluetoothLeDevice.getDevice() != null
        && bluetoothLeDevice.getDevice().getUuids() != null && bluetoothLeDevice.getDevice().getUuids().length > 0) {

      for (ParcelUuid p : bluetoothLeDevice.getDevice().getUuids()) {
        if (uuid != null && uuid.equals(p.getUuid())) {
          device = bluetoothLeDevice;
        }
      }
    }

    // Also null when no UUID has been set, because every comparison then fails.
    return device;
  }
}
