/*
 * Wraps two adapter checks: whether Bluetooth is switched on, and whether the A2DP profile reports
 * connected.
 */
package com.quaritec.relaxandrelieve.common.extension

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothProfile

import timber.log.Timber

fun BluetoothAdapter.isBluetoothEnabled(): Boolean {
    return this.isEnabled
}
@SuppressLint("MissingPermission")
fun BluetoothAdapter.isBluetoothA2DPConnected(): Boolean{
    Timber.tag("A2dp").d("isBluetoothA2DPConnected() called")
    // Connecting or disconnecting states also return false.
    return getProfileConnectionState(BluetoothProfile.A2DP) == BluetoothProfile.STATE_CONNECTED
}
