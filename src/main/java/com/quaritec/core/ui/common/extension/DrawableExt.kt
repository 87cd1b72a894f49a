/*
 * Loads drawables, tints them and creates shape drawables. Tinting wraps the drawable with
 * DrawableCompat, so callers must use the returned wrapper rather than the original drawable.
 */
package com.quaritec.core.ui.common.extension

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

import com.quaritec.core.ui.CoreClient

/**
 * The !! throws NullPointerException if the resource resolves to no drawable.
 */
fun <V: View> V.drawable(resId: Int) = ContextCompat.getDrawable(context, resId)!!

fun Drawable.tint(color: Int): Drawable {
    val wrappedDrawable = DrawableCompat.wrap(this)
    DrawableCompat.setTint(wrappedDrawable, color)
    return wrappedDrawable
}

fun Drawable.resTint(colorRes: Int): Drawable {
    // getColor throws Resources.NotFoundException if colorRes is not a color resource.
    val color = CoreClient.get().activityContext().getColor(colorRes)
    val wrappedDrawable = DrawableCompat.wrap(this)
    DrawableCompat.setTint(wrappedDrawable, color)
    return wrappedDrawable
}

/**
 * The shape argument takes GradientDrawable constants such as RECTANGLE or OVAL.
 */
fun shapeDrawable(shape: Int): GradientDrawable {
    return GradientDrawable().apply {
        setShape(shape)
    }
}
