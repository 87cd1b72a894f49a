/*
 * Callback interface with one no-argument method signalling an operation started.
 */
package com.evtara.listener;

public interface OnStartListener {
    void onStart();
}
