/*
 * Centers a view within a ConstraintLayout parent by handing ConstraintSet centering calls, keyed
 * by the view id against PARENT_ID, to the parent's addConstraints; other parents are ignored, and
 * the receiver is returned so calls chain.
 */
package com.quaritec.composeui

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

fun<T: View> T.centerInParent(): T {
    return this.centerHorizontally().centerVertically()
}

fun<T: View> T.centerHorizontally(): T {
    val parent = this.parent
    if (parent is ConstraintLayout) {
        parent.addConstraints {
            centerHorizontally(this@centerHorizontally.id, ConstraintSet.PARENT_ID)
        }
    }
    return this
}

fun<T: View> T.centerVertically(): T {
    val parent = this.parent
    if (parent is ConstraintLayout) {
        parent.addConstraints {
            centerVertically(this@centerVertically.id, ConstraintSet.PARENT_ID)
        }
    }
    return this
}
