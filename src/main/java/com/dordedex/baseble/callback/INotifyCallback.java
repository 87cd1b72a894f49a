/*
 * Receives device notifications already parsed into an ID5SRunBean state snapshot, or a
 * BleException on error.
 */
package com.dordedex.baseble.callback;

import com.dordedex.baseble.breoble.msgbean.ID5SRunBean;
import com.dordedex.baseble.exception.BleException;

public interface INotifyCallback {

  void onNotify(ID5SRunBean bean);

  void onError(BleException exception);

}
