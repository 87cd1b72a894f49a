/*
 * Delivers a signal strength reading as an int, or a BleException on failure.
 */
package com.dordedex.baseble.callback;

import com.dordedex.baseble.exception.BleException;

public interface IRssiCallback {

  void onSuccess(int rssi);

  void onFailure(BleException exception);

}
