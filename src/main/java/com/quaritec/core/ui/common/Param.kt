/*
 * Holds string keys for passing device, Wi-Fi info and URL values.
 */
package com.quaritec.core.ui.common

object Param {

    const val DEVICE = "device"
    const val WIFI_INFO = "wifi-info"
    const val URL = "url"

}
