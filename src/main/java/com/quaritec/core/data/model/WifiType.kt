/*
 * Enumerates five Wi-Fi security modes, from NONE through MIXED.
 */
package com.quaritec.core.data.model

enum class WifiType {
    NONE,
    WEP,
    WPA,
    WPA2,
    MIXED
}
