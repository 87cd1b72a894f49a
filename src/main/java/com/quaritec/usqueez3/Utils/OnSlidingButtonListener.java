package com.quaritec.usqueez3.Utils;

/**
 * Sliding button callback interface
 *
 */

public interface OnSlidingButtonListener {
    /**
     * Receives the new open state of the sliding button.
     */
    void callback(boolean opened);
}
