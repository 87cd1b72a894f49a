/*
 * Paired and unpaired states, which, unlike most enums here, carry no int code.
 */
package com.quaritec.usqueez3.rxble.enumerators

enum class ConnectionState {
    STATE_PAIRED,
    STATE_UNPAIRED
}
