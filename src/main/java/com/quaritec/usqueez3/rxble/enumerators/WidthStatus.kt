package com.quaritec.usqueez3.rxble.enumerators

/**
 * Width settings by int code: 0 off, 1 wide, 2 narrow.
 */
enum class WidthStatus(val value: Int) {
    OFF(0),
    WIDE(1),
    NARROW(2);
}
