/*
 * Up and down movement states by int code: 0 off, 1 up, 2 down.
 */
package com.quaritec.usqueez3.rxble.enumerators

enum class UpDownStatus(val value: Int) {
    OFF(0),
    UP(1),
    DOWN(2);
}
