// Stub: part of the small working replacement for the device maker's BLE library (see README, stubs/).
package com.dordedex.baseble.model;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The devices one scan found, once each by address.
 */
public class BluetoothLeDeviceGroup {
    private final Map<String, BluetoothLeDevice> devices = new LinkedHashMap<>();

    public void addDevice(BluetoothLeDevice device) {
        devices.put(device.getAddress(), device);
    }
}
