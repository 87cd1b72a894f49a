package com.quaritec.composeui

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline

/**
 * ConstraintLayout.LayoutParams.VERTICAL or HORIZONTAL; call it after the guideline is added.
 */
fun Guideline.orientation(orientation: Int): Guideline {
    val params = layoutParams as ConstraintLayout.LayoutParams
    params.orientation = orientation
    layoutParams = params
    return this
}

/** Places the guideline at a fraction of the parent, 0.1f being a tenth from the start or top. */
fun Guideline.percent(value: Float): Guideline {
    setGuidelinePercent(value)
    return this
}

fun Guideline.begin(margin: Int): Guideline {
    setGuidelineBegin(margin.dp)
    return this
}

fun Guideline.end(margin: Int): Guideline {
    setGuidelineEnd(margin.dp)
    return this
}
