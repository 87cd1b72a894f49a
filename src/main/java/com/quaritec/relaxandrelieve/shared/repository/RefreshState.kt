/*
 * Names three refresh outcomes: initial, succeeded and failed.
 */
package com.quaritec.relaxandrelieve.shared.repository

enum class RefreshState {
    INIT,
    SUCCESS,
    FAILED
}
