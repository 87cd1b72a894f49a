/*
 * Download states from init through success or failure, with no int code.
 */
package com.quaritec.usqueez3.rxble.enumerators

enum class DownloadState {
    STATE_DOWNLOAD_INIT,
    STATE_DOWNLOADING,
    STATE_ENDED,
    STATE_PAUSED,
    STATE_SUCCESS,
    STATE_FAILED;

    companion object {
    }
}
