/*
 * Serializes any value to JSON and parses JSON into a class, with a new Gson per call.
 */
package com.quaritec.relaxandrelieve.common.extension

import com.google.gson.Gson

fun Any?.toJson(): String {
    return Gson().toJson(this)
}

fun <T> String.parse(classOfT: Class<T>): T {
    return Gson().fromJson(this, classOfT)
}
