/*
 * Runs block on the receiver and returns it, so configuration fits inside a call chain.
 */
package com.quaritec.composeui

import android.view.View

fun<T: View> T.style(block: (T) -> Unit): T {
    block(this)
    return this
}
