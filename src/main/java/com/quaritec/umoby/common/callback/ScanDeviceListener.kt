package com.quaritec.umoby.common.callback

/**
 * Stands alone, so it has no onStart or onStop.
 */
interface ScanDeviceListener {
    fun onResult(result: Any?)
}
