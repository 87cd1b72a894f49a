/*
 * Leg scan progress by int code from 0 to 4, with 3 reserved.
 */
package com.quaritec.usqueez3.rxble.enumerators

enum class LegScanStatus(val value: Int) {
    NONE(0),
    SCANNING(1),
    FINISHED(2),
    RESERVED(3),
    MANUAL_CHANGING(4);
}
