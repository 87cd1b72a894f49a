/*
 * Reports the outcome of a send: no payload on success, and a BleException on error.
 */
package com.dordedex.baseble.callback;

import com.dordedex.baseble.exception.BleException;

public interface ISendCallback {

  void onSuccess();

  void onError(BleException exception);

}
