/*
 * Reads WifiDevice and WifiInfo parcelables from a Bundle under the Param keys.
 */
package com.quaritec.core.ui.common.extension

import android.os.Bundle
import com.quaritec.core.data.model.WifiDevice
import com.quaritec.core.data.model.WifiInfo
import com.quaritec.core.ui.common.Param

fun Bundle.wifiDevice(): WifiDevice {
    // The !! throws NullPointerException when the key is absent, while the OrNull variants return
    // null instead.
    return getParcelable<WifiDevice>(Param.DEVICE)!!
}

fun Bundle.wifiDeviceOrNull(): WifiDevice? {
    return getParcelable(Param.DEVICE)
}

fun Bundle.wifiInfo(): WifiInfo {
    return getParcelable<WifiInfo>(Param.WIFI_INFO)!!
}

fun Bundle.wifiInfoOrNull(): WifiInfo? {
    return getParcelable(Param.WIFI_INFO)
}
