/*
 * Scan callback that ends the scan at the first device matching one target address or name,
 * ignoring case and trimming the device's value. On a match it marks itself found, clears the
 * inherited scanning flag and handler messages, stops the scan, adds the device to the inherited
 * store and reports onScanFinish with that store.
 */
package com.dordedex.baseble.callback.scan;

import com.dordedex.baseble.BreoBle;
import com.dordedex.baseble.model.BluetoothLeDevice;

import java.util.concurrent.atomic.AtomicBoolean;

public class SingleFilterScanCallback extends ScanCallback {

  private String deviceName;

  private String deviceMac;

  /**
   * Latches after the first match so later results are ignored. Nothing here resets it, so one
   * instance serves one match.
   */
  private AtomicBoolean hasFound = new AtomicBoolean(false);

  public SingleFilterScanCallback(IScanCallback scanCallback) {
    super(scanCallback);
  }

  public ScanCallback setDeviceName(String deviceName) {
    this.deviceName = deviceName;
    return this;
  }

  public ScanCallback setDeviceMac(String deviceMac) {
    this.deviceMac = deviceMac;
    return this;
  }

  @Override
  public BluetoothLeDevice onFilter(BluetoothLeDevice bluetoothLeDevice) {

    // The address is checked before the name, so a device matching either target ends the scan,
    // and the address branch runs first when both match.
    if (!hasFound.get()) {
      if (bluetoothLeDevice != null && bluetoothLeDevice.getAddress() != null) {
        if (deviceMac != null && deviceMac.equalsIgnoreCase(bluetoothLeDevice.getAddress().trim())) {
          hasFound.set(true);
          isScanning = false;
          // Handler messages are cleared before the scan is stopped and the result is reported.
          removeHandlerMsg();
          BreoBle.getInstance().stopScan(this);
          bluetoothLeDeviceStore.addDevice(bluetoothLeDevice);
          scanCallback.onScanFinish(bluetoothLeDeviceStore);
          return bluetoothLeDevice;
        }
      }
      if (bluetoothLeDevice != null && bluetoothLeDevice.getName() != null) {
        if (deviceName != null && deviceName.equalsIgnoreCase(bluetoothLeDevice.getName().trim())) {
          hasFound.set(true);
          isScanning = false;
          removeHandlerMsg();
          BreoBle.getInstance().stopScan(this);
          bluetoothLeDeviceStore.addDevice(bluetoothLeDevice);
          scanCallback.onScanFinish(bluetoothLeDeviceStore);
          return bluetoothLeDevice;
        }
      }
    }

    // Null for devices that do not match and for every device after the first match.
    return null;

  }
}
