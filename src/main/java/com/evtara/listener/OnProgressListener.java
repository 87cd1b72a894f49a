/*
 * Callback reporting progress as an amount read against a total length.
 */
package com.evtara.listener;

public interface OnProgressListener {
    void onProgress(long read_length, long total_length);
}
