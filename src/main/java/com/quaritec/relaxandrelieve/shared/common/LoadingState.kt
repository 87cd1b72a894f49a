/*
 * Two-state flag: work still in progress (LOADING) or finished (END).
 */
package com.quaritec.relaxandrelieve.shared.common

enum class LoadingState {
    LOADING,
    END
}
