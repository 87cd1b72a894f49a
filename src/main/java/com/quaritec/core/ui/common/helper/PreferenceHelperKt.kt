/*
 * Stores Doubles in SharedPreferences as their raw 64-bit pattern in a Long slot, because the
 * preferences API has no double type.
 */
@file:JvmName("PreferenceHelperKt")

package com.quaritec.core.ui.common.helper

import android.content.SharedPreferences

@JvmName("putDouble")
fun SharedPreferences.Editor.putDouble(key: String, double: Double) = putLong(key, java.lang.Double.doubleToRawLongBits(double))

@JvmName("getDouble")
fun SharedPreferences.getDouble(key: String, default: Double) = java.lang.Double.longBitsToDouble(getLong(key, java.lang.Double.doubleToRawLongBits(default)))
