/*
 * Tracks whether a default network exists by registering a ConnectivityManager callback when the
 * object is constructed. Each change is mirrored into a readable flag and an Rx subject.
 * onAvailable sets the state to true, while onLost and onUnavailable set it to false. Every
 * callback writes the flag before emitting, so a subscriber that reads isConnected inside onNext
 * sees the new value.
 */
package com.quaritec.umoby.common

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.util.Log
import io.reactivex.rxjava3.subjects.PublishSubject

private const val TAG = "ConnectivityUtil"

class ConnectivityUtil(context: Context) {

    /**
     * Starts false and stays false until the first onAvailable arrives.
     */
    private var _isConnected = false
    val isConnected: Boolean get() = _isConnected
    /**
     * A PublishSubject keeps no value, so a subscriber only sees changes made after it subscribes;
     * read isConnected for the current state.
     */
    val isConnectedObservable: PublishSubject<Boolean> = PublishSubject.create()

    init {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        connectivityManager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                Log.i(TAG, "is connected : true")
                _isConnected = true
                isConnectedObservable.onNext(true)
            }

            override fun onLost(network: Network) {
                Log.i(TAG, "is connected : false")
                _isConnected = false
                isConnectedObservable.onNext(false)
            }

            override fun onUnavailable() {
                Log.i(TAG, "is connected : false")
                _isConnected = false
                isConnectedObservable.onNext(false)
            }
        })
    }
}
