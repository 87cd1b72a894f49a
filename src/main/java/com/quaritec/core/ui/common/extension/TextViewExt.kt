/*
 * Extension functions that configure views fluently, each returning the receiver so calls chain.
 * The sizing helpers assign a brand-new ConstraintLayout.LayoutParams, so any constraints, margins
 * or bias set on the previous params are discarded; call them before setting constraints. The
 * style helpers rebuild the text as a SpannableStringBuilder with one span covering the whole
 * text. Variants without an argument restyle the text already shown, so call text() first. The
 * nullable variants leave the view untouched on null, and the resource variants load the string
 * first.
 */
package com.quaritec.core.ui.common.extension

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.InputType
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.UnderlineSpan
import android.util.TypedValue
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.quaritec.composeui.dp
import com.quaritec.composeui.setTextColor
import com.quaritec.core.ui.R

import io.github.inflationx.calligraphy3.CalligraphyTypefaceSpan
import io.github.inflationx.calligraphy3.TypefaceUtils

/**
 * Width and height are pixel sizes or LayoutParams constants such as WRAP_CONTENT.
 */
fun <V : View> V.layoutParams(width: Int, height: Int) = apply {
    layoutParams = ConstraintLayout.LayoutParams(
        width, height
    )
}

/**
 * A width of 0 is MATCH_CONSTRAINT, so the view's width comes from its start and end constraints,
 * which must be added to these new params afterwards.
 */
fun <V : View> V.matchConstraintWrapContent() = apply {
    layoutParams = ConstraintLayout.LayoutParams(
        0, ConstraintLayout.LayoutParams.WRAP_CONTENT
    )
}
/**
 * Use this when constraints are already set on params, since the other sizing helpers would
 * replace them.
 */
fun <V : View> V.layoutParams(params: ConstraintLayout.LayoutParams) = apply { layoutParams = params }

fun <V : View> V.wrapContent() = apply {
    layoutParams = ConstraintLayout.LayoutParams(
        ConstraintLayout.LayoutParams.WRAP_CONTENT,
        ConstraintLayout.LayoutParams.WRAP_CONTENT
    )
}

/**
 * Both sizes are MATCH_CONSTRAINT, so the view collapses to zero unless it is constrained on all
 * four sides.
 */
fun <V : View> V.matchContent() = apply {
    layoutParams = ConstraintLayout.LayoutParams(
        ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
        ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
    )
}

fun <V : View> V.matchParent() = apply {
    layoutParams = ConstraintLayout.LayoutParams(
        ConstraintLayout.LayoutParams.MATCH_PARENT,
        ConstraintLayout.LayoutParams.MATCH_PARENT
    )
}

fun <V : View> V.matchParentWrapContent() = apply {
    layoutParams =
        ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
}

/**
 * For buttons, this overload is chosen over the generic View wrapContent because its receiver is
 * more specific. The default 48 becomes 48dp of left and right padding, and vertical padding is
 * forced to 0, overriding any padding from a style.
 */
fun <V: AppCompatButton> V.wrapContent(padding: Int = 48) = apply {
    layoutParams = ConstraintLayout.LayoutParams(
        ConstraintLayout.LayoutParams.WRAP_CONTENT,
        ConstraintLayout.LayoutParams.WRAP_CONTENT
    )
    setPadding(padding.dp, 0, padding.dp, 0)
}

/**
 * getDimensionPixelSize has already converted and rounded the resource to pixels, so
 * COMPLEX_UNIT_PX stops it from being scaled a second time.
 */
fun <V : TextView> V.textSize(@DimenRes resId: Int) = apply {
    setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(resId).toFloat())
}

/**
 * The size is in sp, so it follows the user's font-scale setting.
 */
fun <V : TextView> V.textSize(size: Float) = apply {
    setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
}

/**
 * inputType is replaced, not combined with its old value, so flags set earlier (such as
 * multi-line) are lost.
 */
fun <V : EditText> V.asPassword() = apply {
    inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
}

fun <V : View> V.backgroundTransparent() = apply {
    background = ColorDrawable(Color.TRANSPARENT)
}

fun <V: View> V.backgroundResource(@DrawableRes resId: Int) = apply {
    setBackgroundResource(resId)
}

fun <V: View> V.backgroundColor(@ColorInt color: Int) = apply {
    setBackgroundColor(color)
}

fun <V: View> V.backgroundColorResource(@ColorRes resId: Int) = apply {
    // The colour is resolved against the view's own context at call time.
    setBackgroundColor(ContextCompat.getColor(context, resId))
}

fun <V: View> V.background(value: Drawable) = apply {
    this.background = value
}

fun <V : TextView> V.text(value: CharSequence) = apply { text = value }

/**
 * The string is read once, so later configuration changes do not update it.
 */
fun <V : TextView> V.text(@StringRes resId: Int) = apply { text = resources.getString(resId) }

fun <V : TextView> V.textColor(@ColorInt color: Int) = apply { setTextColor(this, color) }

fun <V : TextView> V.textColorResource(@ColorRes resId: Int) =
    apply { setTextColor(this, ContextCompat.getColor(context, resId)) }

fun <V : TextView> V.textAllCaps(allCaps: Boolean = true) = apply { this.isAllCaps = allCaps }

/** Span text as bold */
fun <V : TextView> V.bold(): V {
    // Appending the current text keeps any spans it already carries, so bold can stack on an
    // earlier underline.
    val span = SpannableStringBuilder()
    span.append(text)
    // The string resource holds the asset path of the font file that TypefaceUtils.load reads from
    // the app's assets.
    val boldText = context.getString(R.string.font_bold)
    val typefaceSpan = CalligraphyTypefaceSpan(TypefaceUtils.load(context.assets, boldText))
    // INCLUSIVE_INCLUSIVE makes text later inserted at either end take the same typeface; for
    // empty text the span covers 0..0.
    span.setSpan(typefaceSpan, 0, text.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
    text = span
    return this
}

fun <V : TextView> V.regular(): V {
    // This is the same as bold() with the font_regular asset; earlier typeface spans are not
    // removed, just overlaid.
    val span = SpannableStringBuilder()
    span.append(text)
    val regularText = context.getString(R.string.font_regular)
    val typefaceSpan = CalligraphyTypefaceSpan(TypefaceUtils.load(context.assets, regularText))
    span.setSpan(typefaceSpan, 0, text.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
    text = span
    return this
}

fun <V : TextView> V.light(): V {
    // This is the same as bold() with the font_light asset.
    val span = SpannableStringBuilder()
    span.append(text)
    val lightText = context.getString(R.string.font_light)
    val typefaceSpan = CalligraphyTypefaceSpan(TypefaceUtils.load(context.assets, lightText))
    span.setSpan(typefaceSpan, 0, text.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
    text = span
    return this
}

fun <V : TextView> V.underline(): V {
    // Only an UnderlineSpan is added, so typeface spans from bold(), regular() or light() on the
    // current text survive.
    val span = SpannableStringBuilder()
    span.append(text)
    span.setSpan(UnderlineSpan(), 0, text.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
    text = span
    return this
}

fun <V : TextView> V.bold(value: CharSequence?): V {
    // On null, the current text and its spans stay as they were. Otherwise value replaces the text
    // entirely rather than styling the old one.
    if (value != null) {
        val span = SpannableStringBuilder()
        span.append(value)
        val boldText = context.getString(R.string.font_bold)
        val typefaceSpan = CalligraphyTypefaceSpan(TypefaceUtils.load(context.assets, boldText))
        span.setSpan(typefaceSpan, 0, value.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        this.text = span
    }
    return this
}

fun <V : TextView> V.bold(@StringRes resId: Int): V {
    // This local text shadows the TextView property, so text.length below is the resource string's
    // length, and this.text is required to assign the view.
    val text = resources.getString(resId)
    val span = SpannableStringBuilder()
    span.append(text)
    val boldText = context.getString(R.string.font_bold)
    val typefaceSpan = CalligraphyTypefaceSpan(TypefaceUtils.load(context.assets, boldText))
    span.setSpan(typefaceSpan, 0, text.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
    this.text = span
    return this
}

fun <V : TextView> V.regular(value: CharSequence?): V {
    // null is a no-op, as in bold(value).
    if (value != null) {
        val span = SpannableStringBuilder()
        span.append(value)
        val regularText = context.getString(R.string.font_regular)
        val typefaceSpan = CalligraphyTypefaceSpan(TypefaceUtils.load(context.assets, regularText))
        span.setSpan(typefaceSpan, 0, value.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        this.text = span
    }
    return this
}

fun <V : TextView> V.regular(@StringRes resId: Int): V {
    // The resource string replaces the current text, as in bold(resId).
    val text = resources.getString(resId)
    val span = SpannableStringBuilder()
    span.append(text)
    val regularText = context.getString(R.string.font_regular)
    val typefaceSpan = CalligraphyTypefaceSpan(TypefaceUtils.load(context.assets, regularText))
    span.setSpan(typefaceSpan, 0, text.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
    this.text = span
    return this
}

fun <V : TextView> V.light(value: CharSequence?): V {
    // null is a no-op, as in bold(value).
    if (value != null) {
        val span = SpannableStringBuilder()
        span.append(value)
        val lightText = context.getString(R.string.font_light)
        val typefaceSpan = CalligraphyTypefaceSpan(TypefaceUtils.load(context.assets, lightText))
        span.setSpan(typefaceSpan, 0, value.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        this.text = span
    }
    return this
}

fun <V : TextView> V.light(@StringRes resId: Int): V {
    // The resource string replaces the current text, as in bold(resId).
    val text = resources.getString(resId)
    val span = SpannableStringBuilder()
    span.append(text)
    val lightText = context.getString(R.string.font_light)
    val typefaceSpan = CalligraphyTypefaceSpan(TypefaceUtils.load(context.assets, lightText))
    span.setSpan(typefaceSpan, 0, text.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
    this.text = span
    return this
}

fun <V : TextView> V.underline(value: CharSequence?): V {
    // On null nothing changes. The new text carries only the underline plus any spans value
    // already had.
    if (value != null) {
        val span = SpannableStringBuilder()
        span.append(value)
        span.setSpan(UnderlineSpan(), 0, value.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        this.text = span
    }
    return this
}

fun <V : TextView> V.underline(@StringRes resId: Int): V {
    // The plain resource string replaces the text, so earlier typeface spans on the view are
    // dropped.
    val text = resources.getString(resId)
    val span = SpannableStringBuilder()
    span.append(text)
    span.setSpan(UnderlineSpan(), 0, text.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
    this.text = span
    return this
}
