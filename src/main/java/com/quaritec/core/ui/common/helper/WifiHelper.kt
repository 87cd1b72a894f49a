/*
 * Reports Wi-Fi state. isConnectedToWifi checks the active network through the context supplied by
 * CoreClient, getWifiSSID reads the current network name, and needPermission flags API levels
 * above 27.
 */
package com.quaritec.core.ui.common.helper

import android.content.Context
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Build
import android.util.Log
import com.quaritec.core.ui.CoreClient

object WifiHelper {

    val TAG = this::class.java.simpleName

    fun isConnectedToWifi(): Boolean {
        val connMgr = CoreClient.get().applicationContext()
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network yields false.
        val networkInfo = connMgr.activeNetworkInfo ?: return false
        return networkInfo.isConnected && networkInfo.type == ConnectivityManager.TYPE_WIFI
    }

    @JvmStatic
    fun getWifiSSID(context: Context): String {
        var ssid = ""
        val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        try {
            val wifiInfo = wifiManager.connectionInfo
            ssid = wifiInfo.ssid
            // Strips the double quotes Android puts around UTF-8 SSIDs; on any exception the empty
            // string is returned.
            ssid = ssid.replace("\"", "")
            Log.d(TAG, ssid)
            Log.d(TAG, "${wifiInfo.bssid}")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return ssid
    }

    @JvmStatic
    fun needPermission(): Boolean {
        // True from API 28 onward.
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1
    }
}
