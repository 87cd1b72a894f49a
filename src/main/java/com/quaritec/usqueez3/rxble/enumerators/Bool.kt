package com.quaritec.usqueez3.rxble.enumerators

/**
 * Two constants, TRUE and FALSE, that carry no int code.
 */
enum class Bool {
    TRUE,
    FALSE;
    companion object {
    }
}
