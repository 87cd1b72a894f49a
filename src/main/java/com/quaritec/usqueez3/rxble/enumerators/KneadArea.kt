/*
 * Kneading areas by int code: calf 1, thigh 2, both 3, with 0 reserved.
 */
package com.quaritec.usqueez3.rxble.enumerators

enum class KneadArea(val value: Int) {
    RESERVED(0),
    CALF(1),
    THIGH(2),
    CALF_THIGH(3);
}
