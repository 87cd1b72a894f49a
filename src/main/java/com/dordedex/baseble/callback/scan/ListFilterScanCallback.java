/*
 * Scan callback that keeps only devices whose name, or else whose address, appears in a configured
 * list. Each comparison ignores case and trims the device's value. The name list takes priority:
 * when it is non-empty, the address list is never consulted. Both setters return this, so they can
 * be chained.
 */
package com.dordedex.baseble.callback.scan;

import com.dordedex.baseble.model.BluetoothLeDevice;

import java.util.List;

public class ListFilterScanCallback extends ScanCallback {

  private List<String> deviceNameList;
  private List<String> deviceMacList;

  public ListFilterScanCallback(IScanCallback scanCallback) {
    super(scanCallback);
  }

  public ListFilterScanCallback setDeviceNameList(List<String> deviceNameList) {
    this.deviceNameList = deviceNameList;
    return this;
  }

  public ListFilterScanCallback setDeviceMacList(List<String> deviceMacList) {
    this.deviceMacList = deviceMacList;
    return this;
  }

  @Override
  public BluetoothLeDevice onFilter(BluetoothLeDevice bluetoothLeDevice) {

    BluetoothLeDevice device = null;

    // Every entry is checked with no early exit, and any match returns the passed-in device. For
    // example, the list ["M1"] matches a device named " m1 ".
    if (deviceNameList != null && deviceNameList.size() > 0) {
      for (String name : deviceNameList) {
        if (bluetoothLeDevice != null && bluetoothLeDevice.getName() != null) {
          if (name != null && name.equalsIgnoreCase(bluetoothLeDevice.getName().trim())) {
            device = bluetoothLeDevice;
          }
        }
      }
    } else if (deviceMacList != null && deviceMacList.size() > 0) {
      for (String mac : deviceMacList) {
        if (bluetoothLeDevice != null && bluetoothLeDevice.getAddress() != null) {
          if (mac != null && mac.equalsIgnoreCase(bluetoothLeDevice.getAddress().trim())) {
            device = bluetoothLeDevice;
          }
        }
      }
    }

    // Null when neither list is set, both lists are empty, or nothing matched.
    return device;
  }
}
