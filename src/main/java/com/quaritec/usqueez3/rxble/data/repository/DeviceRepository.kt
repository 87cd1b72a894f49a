/*
 * Tracks the BLE connection state of the device whose MAC address is saved in SharedPreferences
 * under deviceMacAddr. observeConnectionState subscribes to that device's state changes and routes
 * each one to a ConnectionInterface callback. Each callback posts the state to both
 * connectionState and deviceDataRepository.bleConnectionState. On DISCONNECTED the subscription is
 * disposed and the pair status is set to unpaired, so observeConnectionState must be called again
 * to resume tracking.
 */
package com.quaritec.usqueez3.rxble.data.repository

import android.content.SharedPreferences

import androidx.lifecycle.MutableLiveData

import com.quaritec.usqueez3.rxble.enumerators.ConnectionState
import com.quaritec.usqueez3.rxble.util.ConnectionInterface
import com.quaritec.usqueez3.rxble.util.init
import com.polidea.rxandroidble2.RxBleClient
import com.polidea.rxandroidble2.RxBleConnection.RxBleConnectionState
import com.polidea.rxandroidble2.RxBleDevice

import io.reactivex.disposables.Disposable

import javax.inject.Inject
import javax.inject.Singleton

import timber.log.Timber

@Singleton
class DeviceRepository
@Inject
constructor(
    private val rxBleClient: RxBleClient,
    private val sharedPreferences: SharedPreferences,
    var deviceDataRepository: DeviceDataRepository
) : ConnectionInterface {


    // Set only when observeConnectionState finds a saved address, and holds the single live state
    // subscription.
    private lateinit var disposable: Disposable

    // Starts as DISCONNECTED before any state change arrives.
    var connectionState = MutableLiveData<RxBleConnectionState>().init(RxBleConnectionState.DISCONNECTED)

    fun observeConnectionState() {
        // Drops any earlier subscription first, so repeated calls leave at most one observer.
        if (::disposable.isInitialized) {
            if (!disposable.isDisposed) {
                disposable.dispose()
            }
        }
        val deviceAddress = sharedPreferences.getString("deviceMacAddr", "")!!

        // With no saved device this returns without subscribing, and any previous subscription
        // stays disposed.
        if (deviceAddress.isEmpty()) {
            return
        }
        disposable = rxBleClient.getBleDevice(deviceAddress)
            .observeConnectionStateChanges()
            .subscribe({ connectionStateReceived ->
                Timber.d("GattLog ConnectionState ${connectionStateReceived}")
                when (connectionStateReceived) {
                    null -> Timber.d("RxBleConnectionState null")
                    RxBleConnectionState.CONNECTING -> onConnectingToGatt()
                    RxBleConnectionState.CONNECTED -> onConnectedToGatt()
                    RxBleConnectionState.DISCONNECTED -> onDisConnectedFromGatt()
                    RxBleConnectionState.DISCONNECTING -> onDisconnectingFromGatt()
                }
            }, {
                Timber.d("GattLog ConnectionState ${it}")
            })
    }

    private fun stopObservingConnectionState() {
        disposable.dispose()
    }

    fun getRxBleDevice(): RxBleDevice? {
        val deviceAddress = sharedPreferences.getString("deviceMacAddr", "")!!
        // Returns null when no device has been saved, so callers must check before connecting.
        if (deviceAddress.isEmpty()) return null
        return rxBleClient.getBleDevice(deviceAddress)
    }


    override fun onDisconnectingFromGatt() {
        // postValue lets these callbacks run off the main thread, since they come from the BLE
        // subscription.
        connectionState.postValue(RxBleConnectionState.DISCONNECTING)
        deviceDataRepository.bleConnectionState.postValue(RxBleConnectionState.DISCONNECTING)
        Timber.d("GattLog disconnectingFromGatt")
    }

    override fun onConnectingToGatt() {
        connectionState.postValue(RxBleConnectionState.CONNECTING)
        deviceDataRepository.bleConnectionState.postValue(RxBleConnectionState.CONNECTING)
        Timber.d("GattLog connectingToGatt")
    }

    override fun onDisConnectedFromGatt() {
        stopObservingConnectionState()
        connectionState.postValue(RxBleConnectionState.DISCONNECTED)
        deviceDataRepository.bleConnectionState.postValue(RxBleConnectionState.DISCONNECTED)
        deviceDataRepository.pairStatus.postValue(ConnectionState.STATE_UNPAIRED)
        Timber.d("GattLog disconnectedFromGatt")
    }

    override fun onConnectedToGatt() {
        connectionState.postValue(RxBleConnectionState.CONNECTED)
        deviceDataRepository.bleConnectionState.postValue(RxBleConnectionState.CONNECTED)
        Timber.d("GattLog connectedToGatt")
    }
}
