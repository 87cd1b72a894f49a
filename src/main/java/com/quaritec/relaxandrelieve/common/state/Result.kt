/*
 * Models an operation's outcome as Success with data, Error with a throwable, or the Loading
 * singleton.
 */
package com.quaritec.relaxandrelieve.common.state

sealed class Result<out R> {
    data class Success<out T>(val data: T) : Result<T>()
    data class Error(val exception: Throwable) : Result<Nothing>()
    object Loading : Result<Nothing>()

    override fun toString(): String {
        return when (this) {
            is Success<*> -> "Success[data=$data]"
            is Error -> "Error[exception=$exception]"
            is Loading -> "Loading"
        }
    }

    /**
     * Casts unconditionally, so calling it on Error or Loading throws ClassCastException.
     */
    fun getOrThrow(): R = (this as Success).data
    fun getOrNull(): R? = (this as? Success)?.data
}

/**
 * False also for a Success whose data is null.
 */
val Result<*>.succeeded
    get() = this is Result.Success<*> && data != null
