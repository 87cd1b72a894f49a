/*
 * Scan listener that is called for each found device, once with the collected device group when
 * the scan finishes, and on timeout.
 */
package com.dordedex.baseble.callback.scan;

import com.dordedex.baseble.model.BluetoothLeDevice;
import com.dordedex.baseble.model.BluetoothLeDeviceGroup;

public interface IScanCallback {

    void onDeviceFound(BluetoothLeDevice device);

    void onScanFinish(BluetoothLeDeviceGroup bluetoothLeDeviceGroup);

    void onScanTimeout();

}
