/*
 * Builds seekbar thumb visuals. getView inflates an off or on layout chosen by the current
 * progress and sets its text to a level label. getDrawable renders any view into a BitmapDrawable.
 */
package com.quaritec.relaxandrelieve.common.extension

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.quaritec.relaxandrelieve.R
import kotlin.ranges.IntRange
import timber.log.Timber

/**
 * A view with no measured height is measured at exactly the thumb width and height and laid out at
 * the origin before drawing. Otherwise the bitmap takes its size from layoutParams and the view
 * draws at its current bounds. Any failure returns null after printing the stack trace; a zero
 * size or a wrap-content value of -2 makes createBitmap throw.
 */
fun View.getDrawable(): Drawable? {
    try {
        val bitmap: Bitmap = if (measuredHeight <= 0) {
            measure(View.MeasureSpec.makeMeasureSpec(context.resources.getDimensionPixelSize(R.dimen.seekbar_thumb_width), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(context.resources.getDimensionPixelSize(R.dimen.seekbar_thumb_height), View.MeasureSpec.EXACTLY))
            Timber.tag("Seekbar").d("H : " + measuredHeight + " | W : " + measuredWidth)
            val b = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888)
            val c = Canvas(b)
            // Layout gives child views their positions before draw, so a freshly inflated view has
            // content to render.
            layout(0, 0, measuredWidth, measuredHeight)
            draw(c)
            b
        } else {
            val b = Bitmap.createBitmap(layoutParams.width, layoutParams.height, Bitmap.Config.ARGB_8888)
            val c = Canvas(b)
            layout(left, top, right, bottom)
            draw(c)
            b
        }

        return BitmapDrawable(context.resources, bitmap)

    } catch (e: Exception) {
        e.printStackTrace()
        return null
    }
}

fun SeekBar.getView(): View {

    val view: View
    // Progress 0 selects the off layout, and any other value selects the on layout.
    if (progress == 0) {
        view = LayoutInflater.from(context).inflate(R.layout.layout_seekbar_thumb_off, null, false)
    } else {
        view = LayoutInflater.from(context).inflate(R.layout.layout_seekbar_thumb_on, null, false) as ConstraintLayout
    }
    view.layoutParams = ConstraintLayout.LayoutParams(context.resources.getDimensionPixelSize(R.dimen.seekbar_thumb_width), context.resources.getDimensionPixelSize(R.dimen.seekbar_thumb_height))

    val textView: TextView = view.findViewById(R.id.text)

    // For example, progress 5 falls in 4..7 and gets the mid label. Values outside 1..10, such as
    // 0 or 11, get the off label.
    val rangeLow: IntRange = (1..3)
    val rangeMid: IntRange = (4..7)
    val rangeHigh: IntRange = (8..10)
    val label: String = when (progress) {
        in rangeHigh -> context.getString(R.string.ucrown_label_high)
        in rangeMid -> context.getString(R.string.ucrown_label_mid)
        in rangeLow -> context.getString(R.string.ucrown_label_low)
        else -> context.getString(R.string.ucrown_label_off)
    }

    textView.text = label

    return view
}
