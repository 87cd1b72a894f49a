package com.quaritec.relaxandrelieve.common.extension

import com.google.gson.Gson

/**
 * A new Gson is built on each call. A null receiver serializes to "null".
 */
fun Any?.toJson(): String {
    val gson = Gson()
    return gson.toJson(this)
}

/**
 * Gson throws JsonSyntaxException on malformed JSON.
 */
fun <T> String.parse(classOfT: Class<T>): T {
    val gson = Gson()
    return gson.fromJson(this, classOfT)
}
