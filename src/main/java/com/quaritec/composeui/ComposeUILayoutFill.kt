/*
 * Stretches a view across its parent by zeroing a layoutParams dimension (MATCH_CONSTRAINT) and
 * pinning both opposite edges, using padding as the margin.
 */
package com.quaritec.composeui

import android.view.View

fun<T: View> T.fillParent(padding: Int = 0): T {
    return this.fillVertically(padding).fillHorizontally(padding)
}

fun<T: View> T.fillVertically(padding: Int = 0): T {
    this.layoutParams.height = 0
    return this.top (padding).bottom(padding)
}

fun<T: View> T.fillHorizontally(padding: Int = 0): T {
    this.layoutParams.width = 0
    return this.left (padding).right(padding)
}
