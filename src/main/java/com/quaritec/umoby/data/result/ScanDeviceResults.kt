/*
 * Mutable wrapper around a list of WifiDevice.
 */
package com.quaritec.umoby.data.result

import com.quaritec.core.data.model.WifiDevice

class ScanDeviceResults(
    var devices:List<WifiDevice>
)
