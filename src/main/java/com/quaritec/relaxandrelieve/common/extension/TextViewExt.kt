/*
 * Replaces a TextView's text with a SpannableStringBuilder copy of the given value, styled across
 * the whole value with a Calligraphy typeface loaded from the font asset named in a string
 * resource, or given an icon or an underline. Each function does nothing on a null value, so the
 * current text stays.
 */
package com.quaritec.relaxandrelieve.common.extension

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.ThumbnailUtils
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import android.text.style.UnderlineSpan
import android.widget.TextView

import androidx.annotation.DrawableRes

import com.quaritec.relaxandrelieve.R

import io.github.inflationx.calligraphy3.CalligraphyTypefaceSpan
import io.github.inflationx.calligraphy3.TypefaceUtils

fun TextView.bold(value: CharSequence?) {
    if (value != null) {
        val builder = SpannableStringBuilder()
        builder.append(value)
        val boldFont = TypefaceUtils.load(context.assets, context.getString(R.string.font_bold))
        // SPAN_EXCLUSIVE_EXCLUSIVE over 0 until length styles exactly these characters; text later
        // inserted at either edge does not take the font.
        builder.setSpan(CalligraphyTypefaceSpan(boldFont), 0, value.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        this.text = builder
    }
}

fun TextView.regular(value: CharSequence?) {
    if (value != null) {
        val builder = SpannableStringBuilder()
        builder.append(value)
        val regularFont = TypefaceUtils.load(context.assets, context.getString(R.string.font_regular))
        builder.setSpan(CalligraphyTypefaceSpan(regularFont), 0, value.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        this.text = builder
    }
}

fun TextView.light(value: CharSequence?) {
    if (value != null) {
        val builder = SpannableStringBuilder()
        builder.append(value)
        val lightFont = TypefaceUtils.load(context.assets, context.getString(R.string.font_light))
        builder.setSpan(CalligraphyTypefaceSpan(lightFont), 0, value.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        this.text = builder
    }
}

fun TextView.addTextIcon(value: CharSequence?,@DrawableRes iconRes: Int, start: Int, end: Int) {
    if (value != null) {
        val builder = SpannableStringBuilder()
        builder.append(value)
        val lightFont = TypefaceUtils.load(context.assets, context.getString(R.string.font_light))
        builder.setSpan(CalligraphyTypefaceSpan(lightFont), 0, value.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The decoded bitmap is scaled and centre-cropped to 50×50 pixels, so a 200×100 icon keeps
        // its middle square, shrunk from 100×100.
        val bitmap: Bitmap = ThumbnailUtils.extractThumbnail(
            BitmapFactory.decodeResource(
                context.resources,
                iconRes
            ), 50, 50
        )
        // The image span covers start up to but not including end, so those characters are drawn
        // as the icon on top of the light font span; start and end must lie within value.
        builder.setSpan(ImageSpan(context, bitmap), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        this.text = builder
    }
}

fun TextView.underline(value: CharSequence?) {
    if (value != null) {
        val builder = SpannableStringBuilder()
        builder.append(value)
        builder.setSpan(UnderlineSpan(),  0, value.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        this.text = builder
    }
}
