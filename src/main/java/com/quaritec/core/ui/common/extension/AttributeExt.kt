/*
 * Resolves theme color attributes for a view. attributeColor reads one attribute through
 * obtainStyledAttributes, returns 0 when it is unresolved and recycles the array, and the public
 * helpers wrap it.
 */
package com.quaritec.core.ui.common.extension

import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.view.View
import androidx.annotation.AttrRes
import com.quaritec.composeui.R

private fun <V : View> V.attributeColor(@AttrRes resId: Int): Int {
    val typedValue = TypedValue()
    val typedArray = context.obtainStyledAttributes(typedValue.data, intArrayOf(resId))
    val color = typedArray.getColor(0, 0)

    typedArray.recycle()

    return color
}

fun <V : View> V.primaryColor(): Int {
    return attributeColor(R.attr.colorPrimary)
}

fun <V : View> V.colorAccent(): Int {
    return attributeColor(R.attr.colorAccent)
}

/**
 * resId must be an attribute id such as R.attr.colorPrimary, not a color resource.
 */
fun <V : View> V.colorDrawable(resId: Int): ColorDrawable {
    return ColorDrawable(attributeColor(resId))
}
