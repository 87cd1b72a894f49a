/*
 * Listener with a single callback for a Result of WifiDevice lists, without start or stop events.
 */
package com.quaritec.umoby.common.callback

import com.quaritec.core.data.model.WifiDevice

interface ScanDeviceListener {
    fun onResult(result: Result<List<WifiDevice>>)
}
