/*
 * Copies a char sequence into a new SpannableStringBuilder and covers its full length with one
 * span: a caller-supplied typeface span, a bold, regular or light typeface loaded from assets at a
 * path held in string resources, or an underline. Each call returns a fresh builder, so styled
 * pieces can be appended together into one text.
 */
package com.quaritec.relaxandrelieve.shared.extension

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.UnderlineSpan

import com.quaritec.relaxandrelieve.shared.R

import io.github.inflationx.calligraphy3.CalligraphyTypefaceSpan
import io.github.inflationx.calligraphy3.TypefaceUtils

fun CharSequence.font(fontSpan: CalligraphyTypefaceSpan) : SpannableStringBuilder {
    val builder = SpannableStringBuilder()
    builder.append(this)
    // Exclusive-exclusive means text later inserted at either edge does not take the span; an
    // empty input gets a span from 0 to 0.
    builder.setSpan(
        fontSpan,
        0, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return builder
}

fun CharSequence.bold(context: Context) : SpannableStringBuilder {
    val builder = SpannableStringBuilder()
    builder.append(this)

    // The asset path comes from R.string.font_bold, so changing the bold font only needs a
    // resource change.
    val typeface =
        CalligraphyTypefaceSpan(TypefaceUtils.load(context.assets, context.getString(R.string.font_bold)))
    builder.setSpan(
        typeface,
        0, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return builder
}

fun CharSequence.regular(context: Context): SpannableStringBuilder {
    val builder = SpannableStringBuilder()
    builder.append(this)

    val typeface =
        CalligraphyTypefaceSpan(TypefaceUtils.load(context.assets, context.getString(R.string.font_regular)))
    builder.setSpan(
        typeface,
        0, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return builder
}

fun CharSequence.light(context: Context): SpannableStringBuilder {
    val builder = SpannableStringBuilder()
    builder.append(this)

    val typeface =
        CalligraphyTypefaceSpan(TypefaceUtils.load(context.assets, context.getString(R.string.font_light)))
    builder.setSpan(
        typeface,
        0, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return builder
}

fun CharSequence.underline(): SpannableStringBuilder {
    val builder = SpannableStringBuilder()
    builder.append(this)
    builder.setSpan(
        UnderlineSpan(),
        0, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return builder
}
