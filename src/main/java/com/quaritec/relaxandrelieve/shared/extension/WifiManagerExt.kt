/*
 * Fetches the connectivity and Wi-Fi system services, reads the current network's SSID and checks
 * whether the Wi-Fi link runs on the 2.4 GHz band.
 */
package com.quaritec.relaxandrelieve.shared.extension

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager

fun Context.connectivityManager(): ConnectivityManager {
    return this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
}

fun Activity.connectivityManager(): ConnectivityManager {
    return this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
}

fun Context.wifiManager(): WifiManager {
    return this.getSystemService(Context.WIFI_SERVICE) as WifiManager
}

fun Activity.wifiManager(): WifiManager {
    return this.getSystemService(Context.WIFI_SERVICE) as WifiManager
}

fun WifiManager.info(): WifiInfo {
    return connectionInfo
}

fun WifiManager.ssid(): String {
    return try {
        val info = info()
        var ssid = info.ssid
        // Android wraps a UTF-8 SSID in double quotes and reports <unknown ssid> when none is
        // available, so "Home" gives Home, <unknown ssid> gives an empty string, and any exception
        // also gives an empty string.
        ssid = ssid.replace("\"", "")
        if (ssid.equals("<unknown ssid>", true)) "" else ssid
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}

const val BAND_24_GHZ_START_FREQ_MHZ = 2412

const val BAND_24_GHZ_END_FREQ_MHZ = 2484

fun WifiInfo.is24Ghz(): Boolean {
    // The range is inclusive, so 2412 and 2484 count while a 5 GHz frequency such as 5180 does
    // not.
    return (frequency in (BAND_24_GHZ_START_FREQ_MHZ..BAND_24_GHZ_END_FREQ_MHZ))
}
