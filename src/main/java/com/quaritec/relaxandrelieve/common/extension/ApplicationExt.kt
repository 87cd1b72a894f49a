package com.quaritec.relaxandrelieve.common.extension

/**
 * The receiver is never used, so this can be called on any object.
 */
fun Any.isDevelopment(): Boolean {
    return "com.quaritec.relaxandrelieve".endsWith(".development")
}
