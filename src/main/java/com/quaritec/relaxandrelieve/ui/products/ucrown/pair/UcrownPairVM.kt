/*
 * Drives Ucrown pairing by forwarding connect and disconnect calls to UcrownSDK and exposing the
 * shared connection state from UcrownData. Because `connectStatus` is a BehaviorSubject, a new
 * subscriber first receives the latest state. `clear` only forgets the last paired device in
 * settings and leaves any live connection alone.
 */
package com.quaritec.relaxandrelieve.ui.products.ucrown.pair

import androidx.lifecycle.ViewModel

import com.dordedex.baseble.model.BluetoothLeDevice
import com.quaritec.relaxandrelieve.shared.AppSettings
import com.quaritec.ucrown.ConnectState
import com.quaritec.ucrown.UcrownData
import com.quaritec.ucrown.UcrownSDK

import io.reactivex.rxjava3.subjects.BehaviorSubject

import javax.inject.Inject

class UcrownPairVM @Inject constructor(private val ucrownSdk: UcrownSDK,
                                       private val settings: AppSettings,
                                       ucrownData: UcrownData)
    : ViewModel() {

    // Ucrown
    // --------------------------------------------------------------------------------------------
    final val connectStatus: BehaviorSubject<ConnectState>

    init {
        // This is the same subject instance that UcrownData holds, so states pushed there reach
        // this view model's subscribers.
        connectStatus = ucrownData.connectStatus
    }

    fun connect(value: BluetoothLeDevice) {
        ucrownSdk.connect(value)
    }

    /**
     *  Clear the last paired device
     */
    fun clear() {
        settings.productUcrownLastPaired = null
    }

    fun disconnect() {
        ucrownSdk.disconnect()
    }

    /**
     * Clear the last paired device and disconnect
     */
    fun clearAndDisconnect() {
        // The stored pairing is removed before the SDK is asked to disconnect.
        clear()
        disconnect()
    }
}
