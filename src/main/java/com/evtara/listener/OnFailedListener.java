/*
 * Callback interface that receives the Throwable behind a failed operation.
 */
package com.evtara.listener;

public interface OnFailedListener {
    void onFailed(Throwable e);
}
