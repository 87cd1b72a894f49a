/*
 * Disconnect and connect states, with int codes 0 and 1.
 */
package com.quaritec.usqueez3.rxble.enumerators

enum class BTStatus(val value: Int) {
        DISCONNECT(0),
        CONNECT(1);
}
