/*
 * Pairs a mutable success flag with an optional value that defaults to null.
 */
package com.quaritec.umoby.data.result

class Result<T>(
    var success:Boolean,
    var value:T? = null
)
