package com.quaritec.composeui

import android.content.res.Resources
import android.util.TypedValue
import android.widget.TextView

/** Density-independent pixels to pixels, truncated like View.dp in core. */
val Int.dp: Int
    get() = toFloat().dp.toInt()

val Float.dp: Float
    get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, Resources.getSystem().displayMetrics)

fun setTextColor(view: TextView, color: Int) {
    view.setTextColor(color)
}
