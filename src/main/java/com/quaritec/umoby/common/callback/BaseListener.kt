package com.quaritec.umoby.common.callback

/**
 * T is not used by the members; onResult receives Any? whatever T is.
 */
interface BaseListener<T> {
    fun onResult(result: Any?)
    fun onStart()
    fun onStop()
}
