/*
 * Kneading plate position by int code: 0 unknown, 1 open, 2 closed.
 */
package com.quaritec.usqueez3.rxble.enumerators

enum class KneadPlateStatus(val value: Int) {
    UNKNOWN(0),
    OPEN(1),
    CLOSE(2);
}
