/*
 * Three stages of a pairing attempt: running, succeeded, failed.
 */
package com.quaritec.relaxandrelieve.common

enum class PairingState {
    PAIRING,
    PAIRING_SUCCESSFUL,
    PAIRING_FAILED
}
