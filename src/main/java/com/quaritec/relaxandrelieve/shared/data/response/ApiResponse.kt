/*
 * Wraps a call's outcome as a success flag, an optional result and an optional throwable.
 */
package com.quaritec.relaxandrelieve.shared.data.response

data class ApiResponse<T>(
    var success: Boolean = false,
    var result: T? = null,
    var throwable: Throwable? = null
)
