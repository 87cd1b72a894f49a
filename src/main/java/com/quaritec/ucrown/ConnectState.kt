/*
 * Lists the connection states that UcrownData.connectStatus emits; reset() sets it back to INIT.
 */
package com.quaritec.ucrown

enum class ConnectState {
    INIT,
    CONNECTED,
    FAILED,
    DISCONNECTED,
    NOT_UCROWN
}
