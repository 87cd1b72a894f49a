package com.quaritec.umoby.common.callback

/**
 * onResult receives the outcome as a Result of T.
 */
interface BaseListener<T> {
    fun onResult(result: Result<T>)
    fun onStart()
    fun onStop()
}
