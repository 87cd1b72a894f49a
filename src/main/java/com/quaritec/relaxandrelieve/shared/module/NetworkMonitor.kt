/*
 * Abstraction for asking whether the device currently has network connectivity.
 */
package com.quaritec.relaxandrelieve.shared.module

interface NetworkMonitor {
    fun isConnected():Boolean
}
