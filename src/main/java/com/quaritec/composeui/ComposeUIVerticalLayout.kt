package com.quaritec.composeui

import android.view.View

/**
 * Stacks views vertically: an Int sets the margin before the next view (or the bottom
 * margin of the last view when it is the final item), a String starts a new chain.
 */
fun layout(vararg args: Any) {
    var currentMargin: Int? = null
    var previousView: View? = null
    var counter: Int = 0

    fun process(view: View) {
        when {
            // Only the argument at index 1 is pinned to the parent top; layout(16, a, 8, b) puts a
            // 16 below the top and b 8 below a.
            currentMargin != null && counter == 1 -> view.top(currentMargin!!)
            currentMargin != null -> {
                previousView?.let {
                    view.constraintTopToBottomOf(it, currentMargin!!)
                }
            }
        }

        previousView = view
    }

    // A margin stays in effect for later views until another Int or a String replaces it.
    args.forEach {
        if (it is Array<*>) {
            val secondValue: Any? = if (it.size > 1) it[1] else null
            val firstElement: View? = if (it.isNotEmpty() && it[0] is View) it[0] as View else if (secondValue is View) secondValue else null

            if (firstElement != null) {
                process(firstElement)
            }
        }

        when {
            it is Int -> {
                currentMargin = it
                if (counter == args.size - 1) {
                    previousView?.bottom(it)
                }
            }
            it is View -> {
                process(it)
            }
            it is String -> {
                currentMargin = null
                previousView = null
            }
        }
        counter += 1
    }
}
