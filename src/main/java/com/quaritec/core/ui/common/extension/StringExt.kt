package com.quaritec.core.ui.common.extension

/**
 * Parses the text as a base-16 Int. Empty text or non-hex text gives false, while a sign is
 * accepted, so "-1A" gives true.
 */
val CharSequence.isHex: Boolean
    get() = try {
        toString().toInt(16)
        true
    } catch (e: Exception) {
        false
    }

/**
 * The default value applies only to null; an empty string is returned unchanged.
 */
fun String?.emptyOrValue(defaultValue: String = ""): String {
    return this ?: defaultValue
}
