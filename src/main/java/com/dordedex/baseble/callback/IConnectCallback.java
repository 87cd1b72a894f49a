/*
 * Connection listener that reports success with a BreoDevice, failure with an exception, a later
 * disconnect, or a rejected address through onNotBreoDevice.
 */
package com.dordedex.baseble.callback;

import com.dordedex.baseble.core.BreoDevice;
import com.dordedex.baseble.exception.BleException;

public interface IConnectCallback {

  void onConnectSuccess(BreoDevice device);

  void onConnectFailure(BleException exception);

  void onDisconnect();

  void onNotBreoDevice(String address);

}
