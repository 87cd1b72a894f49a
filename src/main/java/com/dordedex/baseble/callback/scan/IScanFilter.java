/*
 * Filter hook that returns the given device to keep it, or null to drop it.
 */
package com.dordedex.baseble.callback.scan;

import com.dordedex.baseble.model.BluetoothLeDevice;

public interface IScanFilter {

  BluetoothLeDevice onFilter(BluetoothLeDevice bluetoothLeDevice);

}
