/*
 * Adds children to a group after giving the group and each child a generated id if missing, so
 * id-keyed constraint helpers can target them.
 */
package com.quaritec.composeui

import android.view.View
import android.view.ViewGroup

fun ViewGroup.subviews(vararg views: View): View {
    val view: View = this
    view.assignViewIdIfNeeded()
    views.forEach {
        it.assignViewIdIfNeeded()
        this.addView(it)
    }
    return view
}

fun View.assignViewIdIfNeeded() {
    if (id == View.NO_ID) {
        id = View.generateViewId()
    }
}
