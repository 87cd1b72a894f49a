/*
 * Chainable wrappers over Gson's addProperty for nullable strings, numbers and booleans; each
 * returns the receiver, so calls can be strung together.
 */
package com.quaritec.relaxandrelieve.common.extension

import com.google.gson.JsonObject

fun JsonObject.add(key: String, value: String?) = apply {
    addProperty(key, value)
}

fun JsonObject.add(key: String, value: Double?) = apply {
    addProperty(key, value)
}

fun JsonObject.add(key: String, value: Float?) = apply {
    addProperty(key, value)
}

fun JsonObject.add(key: String, value: Long?) = apply {
    addProperty(key, value)
}

fun JsonObject.add(key: String, value: Boolean?) = apply {
    addProperty(key, value)
}
