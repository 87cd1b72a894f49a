package com.quaritec.core.ui.common.extension

import android.util.TypedValue
import android.view.View
import android.widget.ImageView

import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.Group

/** Enables the view and makes it fully opaque */
fun View.enable() {
    isEnabled = true
    alpha = 1f
}

fun View.disable() {
    // Half alpha is the disabled cue. enable() resets alpha to exactly 1 regardless of any earlier
    // value.
    isEnabled = false
    alpha = 0.5f
}

fun View.show() {
    if (visibility != View.VISIBLE) visibility = View.VISIBLE
    // Requesting layout makes ConstraintLayout re-apply the Group's visibility to its referenced
    // views.
    if (this is Group) this.requestLayout()
}

fun View.hide() {
    if (visibility != View.INVISIBLE) visibility = View.INVISIBLE
    if (this is Group) this.requestLayout()
}

fun View.gone() {
    if (visibility != View.GONE) visibility = View.GONE
    if (this is Group) this.requestLayout()
}

/** For a Group, its referenced views are looked up in [parentView]. */
fun View.isAnimating(parentView: View? = null): Boolean {
    // For a Group with a null parentView, no child is found, so the result is always false.
    return if (this is Group) {
        var isAnimating = false
        for (id in referencedIds) {
            val child = parentView?.findViewById<View>(id)
            if (!isAnimating) isAnimating = child?.animation != null
        }
        isAnimating
    } else
        animation != null
}

/** Stop blink animation. For a Group, its referenced views are looked up in [parentView]. */
fun View.stopBlinking(parentView: View? = null) {
    if (this is Group) {
        // For a Group, a null parentView makes this do nothing.
        for (id in referencedIds) parentView?.findViewById<View>(id)?.clearAnimation()
    } else {
        clearAnimation()
    }
}

/**
 * Truncates rather than rounds. At density 1.5, 3dp gives 4.5, which becomes 4.
 */
fun View.dp(dp: Float): Int {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp,
        resources.displayMetrics
    ).toInt()
}

fun View.dp(dp: Int): Int = dp(dp.toFloat())

fun View.dimension(@DimenRes resId: Int) = resources.getDimension(resId)

fun View.dimensionPixel(@DimenRes resId: Int) = resources.getDimensionPixelSize(resId)

/**
 * Truncates, whereas dimensionPixel rounds. A value of 10.6px gives 10 here and 11 there.
 */
fun View.dimensionInt(@DimenRes resId: Int) = resources.getDimension(resId).toInt()


/**
 * Returns the view, so it chains like the builders.
 */
fun ImageView.src(@DrawableRes resId: Int) = apply { setImageResource(resId) }
