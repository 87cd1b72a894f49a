/*
 * Callback interface with one no-argument method signalling an operation finished.
 */
package com.evtara.listener;

public interface OnFinishListener {
    void onFinish();
}
