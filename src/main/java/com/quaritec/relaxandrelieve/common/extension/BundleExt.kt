package com.quaritec.relaxandrelieve.common.extension

import android.os.Bundle

/**
 * Puts the value under key and returns this bundle, so it can be built in one expression.
 */
fun Bundle.putExtra(key: String, value: String?): Bundle = apply { putString(key, value) }

fun Bundle.putExtra(key: String, value: Boolean): Bundle = apply { putBoolean(key, value) }
