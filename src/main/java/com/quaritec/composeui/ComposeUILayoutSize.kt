/*
 * Sets fixed or percentage sizes on a view, with the Int overloads converting to Float and
 * delegating. Inside a ConstraintLayout parent, sizes go to addConstraints as ConstraintSet calls.
 * Elsewhere they are written into layoutParams, which are created as WRAP_CONTENT when absent.
 * Percent sizing first forces the matching layoutParams dimension to MATCH_CONSTRAINT.
 */
package com.quaritec.composeui

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

fun<T: View> T.size(value: Int): T {
    return this.width(value).height(value)
}

fun<T: View> T.width(value: Int): T {
    return this.width(value.toFloat())
}

fun<T: View> T.height(value: Int): T {
    return this.height(value.toFloat())
}

fun<T: View> T.width(value: Float): T {
    // MATCH_CONSTRAINT is 0, so 0f, or any value truncating to 0 such as 0.7f, lands here and
    // writes 0 straight into layoutParams, which must already exist.
    if (value.toInt() == ConstraintSet.MATCH_CONSTRAINT) {
        layoutParams.width = value.toInt()
    } else {
        // In a ConstraintLayout parent the size is set through constrainWidth with value.dp, and
        // the method returns early, leaving layoutParams untouched.
        if (this.parent is ConstraintLayout) {
            val parent = this.parent
            if (parent is ConstraintLayout) {
                parent.addConstraints {
                    constrainWidth(
                        this@width.id,
                        value.dp.toInt()
                    )
                }
            }
            return this
        }

        // This is reached for any other parent or no parent, where the view may not have
        // layoutParams yet, so WRAP_CONTENT ones are created first.
        if (this.layoutParams == null) {
            this.layoutParams =
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
        }
        if (this.layoutParams != null) {
            // Non-positive values are passed through as raw layout constants
            this.layoutParams.width =
                if (value > 0) value.dp.toInt() else value.toInt()
        } else {
            print("NULL")
        }
    }
    return this
}

fun<T: View> T.height(value: Float): T {
    // Mirrors width: 0 goes into layoutParams, a ConstraintLayout parent gets constrainHeight, and
    // anything else writes layoutParams.height.
    if (value.toInt() == ConstraintSet.MATCH_CONSTRAINT) {
        layoutParams.height = value.toInt()
    } else {
        if (this.parent is ConstraintLayout) {
            val parent = this.parent
            if (parent is ConstraintLayout) {
                parent.addConstraints {
                    constrainHeight(
                        this@height.id,
                        value.dp.toInt()
                    )
                }
            }
            return this
        }

        if (this.layoutParams == null) {
            this.layoutParams =
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
        }
        if (this.layoutParams != null) {
            // Non-positive values are passed through as raw layout constants
            this.layoutParams.height =
                if (value > 0) value.dp.toInt() else value.toInt()
        }
    }
    return this
}

fun<T: View> T.percentWidth(value: Float): T {
    // Percent sizing only takes effect on a MATCH_CONSTRAINT dimension; value is a fraction of the
    // parent, e.g. 0.5f for half its width.
    layoutParams.width = ConstraintSet.MATCH_CONSTRAINT
    val parent = this.parent
    if (parent is ConstraintLayout) {
        parent.addConstraints {
            constrainPercentWidth(this@percentWidth.id, value)
        }
    }
    return this
}

fun<T: View> T.percentHeight(value: Float): T {
    layoutParams.height = ConstraintSet.MATCH_CONSTRAINT
    val parent = this.parent
    if (parent is ConstraintLayout) {
        parent.addConstraints {
            constrainPercentHeight(this@percentHeight.id, value)
        }
    }
    return this
}
