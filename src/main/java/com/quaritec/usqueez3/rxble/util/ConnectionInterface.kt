/*
 * Callbacks for the four GATT connection states: connecting, connected, disconnecting and
 * disconnected.
 */
package com.quaritec.usqueez3.rxble.util

interface ConnectionInterface {
    fun onConnectedToGatt()
    fun onConnectingToGatt()
    fun onDisConnectedFromGatt()
    fun onDisconnectingFromGatt()
}
