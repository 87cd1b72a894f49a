package com.quaritec.composeui

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

/**
 * Applies the block to a copy of the layout's current constraints, then writes them back. Every
 * child needs an id first (subviews assigns them).
 */
fun ConstraintLayout.addConstraints(block: ConstraintSet.() -> Unit) {
    val set = ConstraintSet()
    set.clone(this)
    set.block()
    set.applyTo(this)
}

/**
 * Connects the receiver's side to the target's side, the margin passed through dp. The parent as
 * target means PARENT_ID. Does nothing outside a ConstraintLayout.
 */
private fun <T : View> T.connect(side: Int, view: View, targetSide: Int, margin: Int): T {
    val parent = this.parent
    if (parent is ConstraintLayout) {
        val target = if (view === parent) ConstraintSet.PARENT_ID else view.id
        parent.addConstraints {
            connect(this@connect.id, side, target, targetSide, margin.dp)
        }
    }
    return this
}

fun <T : View> T.constraintTopToTopOf(view: View, margin: Int = 0) =
    connect(ConstraintSet.TOP, view, ConstraintSet.TOP, margin)

fun <T : View> T.constraintTopToBottomOf(view: View, margin: Int = 0) =
    connect(ConstraintSet.TOP, view, ConstraintSet.BOTTOM, margin)

fun <T : View> T.constraintBottomToBottomOf(view: View, margin: Int = 0) =
    connect(ConstraintSet.BOTTOM, view, ConstraintSet.BOTTOM, margin)

fun <T : View> T.constraintBottomToTopOf(view: View, margin: Int = 0) =
    connect(ConstraintSet.BOTTOM, view, ConstraintSet.TOP, margin)

fun <T : View> T.constraintStartToStartOf(view: View, margin: Int = 0) =
    connect(ConstraintSet.START, view, ConstraintSet.START, margin)

fun <T : View> T.constraintStartToEndOf(view: View, margin: Int = 0) =
    connect(ConstraintSet.START, view, ConstraintSet.END, margin)

fun <T : View> T.constraintEndToEndOf(view: View, margin: Int = 0) =
    connect(ConstraintSet.END, view, ConstraintSet.END, margin)

fun <T : View> T.constraintEndToStartOf(view: View, margin: Int = 0) =
    connect(ConstraintSet.END, view, ConstraintSet.START, margin)

fun <T : View> T.constraintLeftToLeftOf(view: View, margin: Int = 0) =
    connect(ConstraintSet.LEFT, view, ConstraintSet.LEFT, margin)

fun <T : View> T.constraintRightToRightOf(view: View, margin: Int = 0) =
    connect(ConstraintSet.RIGHT, view, ConstraintSet.RIGHT, margin)

/**
 * A ratio such as "2:2" or "1.5:1" (width:height); it applies when one side is MATCH_CONSTRAINT.
 */
fun <T : View> T.dimensionRatio(ratio: String): T {
    val parent = this.parent
    if (parent is ConstraintLayout) {
        parent.addConstraints { setDimensionRatio(this@dimensionRatio.id, ratio) }
    }
    return this
}

/**
 * The margin used on that side while the view it is constrained to is GONE.
 */
private fun <T : View> T.goneMargin(side: Int, margin: Int): T {
    val parent = this.parent
    if (parent is ConstraintLayout) {
        parent.addConstraints { setGoneMargin(this@goneMargin.id, side, margin.dp) }
    }
    return this
}

fun <T : View> T.goneMarginTop(margin: Int) = goneMargin(ConstraintSet.TOP, margin)

fun <T : View> T.goneMarginEnd(margin: Int) = goneMargin(ConstraintSet.END, margin)

fun <T : View> T.goneMarginBottom(margin: Int) = goneMargin(ConstraintSet.BOTTOM, margin)

/**
 * Where the view sits between its top and bottom constraints: 0 at the top, 1 at the bottom.
 */
fun <T : View> T.verticalBias(bias: Float): T {
    val parent = this.parent
    if (parent is ConstraintLayout) {
        parent.addConstraints { setVerticalBias(this@verticalBias.id, bias) }
    }
    return this
}
