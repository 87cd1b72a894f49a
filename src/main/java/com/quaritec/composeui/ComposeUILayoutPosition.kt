/*
 * Pins one edge of a view to the same edge of its ConstraintLayout parent with a margin; all six
 * side helpers route through position, which does nothing for any other parent and returns the
 * receiver so calls chain.
 */
package com.quaritec.composeui

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

fun<T: View> T.top(margin: Int): T {
    return this.position(ConstraintSet.TOP, margin)
}

fun<T: View> T.left(margin: Int): T {
    return this.position(ConstraintSet.LEFT, margin)
}

fun<T: View> T.right(margin: Int): T {
    return this.position(ConstraintSet.RIGHT, margin)
}

fun<T: View> T.start(margin: Int): T {
    return this.position(ConstraintSet.START, margin)
}

fun<T: View> T.end(margin: Int): T {
    return this.position(ConstraintSet.END, margin)
}

fun<T: View> T.bottom(margin: Int): T {
    return this.position(ConstraintSet.BOTTOM, margin)
}

fun<T: View> T.position(side: Int, margin: Int): T {
    val parent = this.parent
    if (parent is ConstraintLayout) {
        parent.addConstraints {
            // Both ends of the connection use the same side, e.g. TOP to parent TOP, and the
            // margin goes through .dp first.
            connect(this@position.id, side, ConstraintSet.PARENT_ID, side, margin.dp)
        }
    }
    return this
}
