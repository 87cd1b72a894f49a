/*
 * Kneading settings by int code: 0 off, 1 high, 2 low, 3 pulse.
 */
package com.quaritec.usqueez3.rxble.enumerators

enum class KneadStatus(val value: Int) {
    OFF(0),
    HIGH(1),
    LOW(2),
    PULSE(3);
}
