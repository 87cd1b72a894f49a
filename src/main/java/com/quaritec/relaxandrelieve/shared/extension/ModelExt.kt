/*
 * Converts values to and from JSON, creating a new Gson instance on each call.
 */
package com.quaritec.relaxandrelieve.shared.extension

import com.google.gson.Gson

fun Any?.toJson(): String = Gson().toJson(this)
fun <T> String.parse(classOfT: Class<T>): T = Gson().fromJson(this, classOfT)
