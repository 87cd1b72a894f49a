/*
 * Running modes by int code, from 0 stop to 7 sleep, with 6 reserved.
 */
package com.quaritec.usqueez3.rxble.enumerators

enum class RunningModeStatus(val value: Int) {
    STOP(0),
    PAUSE(1),
    AUTO(2),
    MANUAL(3),
    DOWNLOAD(4),
    CUSTOM(5),
    RESERVED(6),
    SLEEP(7);
}
