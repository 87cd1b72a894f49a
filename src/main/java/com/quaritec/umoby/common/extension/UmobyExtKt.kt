/*
 * Converts between the SDK's DeviceInfo and APInfo and the app's WifiDevice and WifiInfo models in
 * both directions, copying field by field. DeviceInfo and APInfo are built empty and then filled
 * through setters, while WifiDevice and WifiInfo are built through their constructors.
 */
@file:JvmName("UmobyExtKt")

package com.quaritec.umoby.common.extension

import com.norvidor.opensdk.data.APInfo
import com.norvidor.opensdk.data.DeviceInfo
import com.quaritec.core.data.model.WifiDevice
import com.quaritec.core.data.model.WifiInfo

/**
 * Arguments are passed by position, so they must follow the WifiDevice constructor's parameter
 * order; swapping two fields of the same type would still compile.
 */
fun DeviceInfo.toWifiDevice():WifiDevice{
    return WifiDevice(this.id, this.name, this.type, this.mac, this.lock, this.password, this.subdevice, this.key)
}

fun WifiDevice.toDeviceInfo():DeviceInfo{
    // Inside apply, plain this is the new DeviceInfo, so the labelled this@toDeviceInfo is needed
    // to read from the source WifiDevice.
    return DeviceInfo().apply {
        this.id = this@toDeviceInfo.id
        this.name = this@toDeviceInfo.name
        this.mac = this@toDeviceInfo.mac
        this.type = this@toDeviceInfo.type
        this.lock = this@toDeviceInfo.lock
        this.password = this@toDeviceInfo.password
        this.subdevice = this@toDeviceInfo.subdevice
        this.key = this@toDeviceInfo.key
    }
}

fun APInfo.toWifiInfo():WifiInfo{
    return WifiInfo(this.ssid, this.type, this.rssi)
}

/**
 * APInfo is filled through setters, so ssid, type and rssi are copied by name rather than by
 * position.
 */
fun WifiInfo.toAPInfo():APInfo{
    return APInfo().apply {
        this.ssid = this@toAPInfo.ssid
        this.type = this@toAPInfo.type
        this.rssi = this@toAPInfo.rssi
    }
}
