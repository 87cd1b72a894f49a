/*
 * Answers NetworkMonitor.isConnected from the ConnectivityManager's active network, using the
 * injected application context.
 */
package com.quaritec.relaxandrelieve.shared.module

import android.content.Context
import android.net.ConnectivityManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Asks the system whether a network is connected right now.
 */
class LiveNetworkMonitor @Inject constructor(
    @ApplicationContext private val context: Context
) : NetworkMonitor {

    override fun isConnected(): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network this yields null, which the == true comparison turns into false.
        return manager.activeNetworkInfo?.isConnected == true
    }
}
