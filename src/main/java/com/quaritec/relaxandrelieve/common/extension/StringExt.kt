/*
 * Validates email and password input, turns a spelled-out date into year-month-day form, and
 * converts between strings and UTF-8 Base64. It also wraps text in spans for a bundled font weight
 * or an underline. Each span helper copies the text into a new builder and spans its full length.
 */
package com.quaritec.relaxandrelieve.common.extension

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.UnderlineSpan
import com.quaritec.relaxandrelieve.R
import io.github.inflationx.calligraphy3.CalligraphyTypefaceSpan
import io.github.inflationx.calligraphy3.TypefaceUtils
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Locale
import java.util.regex.Pattern

/**
 * Needs at least one digit and one letter and eight or more characters: "abcdefg1" matches, but
 * "abcdefgh" does not.
 */
const val PASSWORD_PATTERN = "^(?=.*[0-9])(?=.*[a-zA-Z]).{8,}$"

private const val EMAIL_PATTERN = """^[a-zA-Z0-9#_~!${'$'}&'()*+,;=:."(),:;<>@\[\]\\]+@[a-zA-Z0-9-]+(\.[a-zA-Z0-9-]+)*${'$'}"""

private const val PASSWORD_PATTERN_1 = ".*[a-zA-Z]+.*"

private const val PASSWORD_PATTERN_2 = ".*[0-9]+.*"

const val PASSWORD_MIN_LENGTH = 8

/**
 * Four or more M letters parse full month names, so with an English default locale "March 5 1990"
 * becomes "1990-03-05".
 */
private const val DATE_INPUT_FORMAT = "MMMMM d yyyy"

private const val DATE_OUTPUT_FORMAT = "yyyy-MM-dd"

/**
 * The domain needs one label of letters, digits or hyphens, plus optional dotted labels. No
 * top-level part is required, so "a@b" passes.
 */
fun String.isEmailValid(): Boolean {
    return Pattern.compile(EMAIL_PATTERN).matcher(this).matches()
}

fun String.isPasswordValid(): Boolean {
    return Pattern.compile(PASSWORD_PATTERN).matcher(this).matches()
}

/**
 * A parse failure is swallowed and the original string comes back unchanged, so callers cannot
 * tell a converted value from an unconverted one.
 */
fun String.toDateOfBirthFormat(): String {
    var dateString = this
    try {
        val sdf = SimpleDateFormat(DATE_INPUT_FORMAT, Locale.getDefault())
        val date = sdf.parse(dateString)
        val sdfOutput = SimpleDateFormat(DATE_OUTPUT_FORMAT, Locale.getDefault())
        dateString = sdfOutput.format(date)
    } catch (ex: Exception) {
    }
    return dateString
}

/**
 * Throws IllegalArgumentException when the input is not valid Base64.
 */
fun String.base64ToString(): String {
    return String(Base64.getDecoder().decode(this), Charsets.UTF_8)
}

fun String.stringToBase64(): String {
    return Base64.getEncoder().encodeToString(this.toByteArray(Charsets.UTF_8))
}

/**
 * The font path comes from a string resource and is loaded from the app's assets on each call.
 */
fun CharSequence.bold(context: Context): SpannableStringBuilder {
    val s = SpannableStringBuilder()
    s.append(this)
    s.setSpan(CalligraphyTypefaceSpan(TypefaceUtils.load(context.assets, context.getString(R.string.font_bold))), 0, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    return s
}

fun CharSequence.regular(context: Context): SpannableStringBuilder {
    val s = SpannableStringBuilder()
    s.append(this)
    s.setSpan(CalligraphyTypefaceSpan(TypefaceUtils.load(context.assets, context.getString(R.string.font_regular))), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    return s
}

fun CharSequence.light(context: Context): SpannableStringBuilder {
    val s = SpannableStringBuilder()
    s.append(this)
    s.setSpan(CalligraphyTypefaceSpan(TypefaceUtils.load(context.assets, context.getString(R.string.font_light))), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    return s
}

fun CharSequence.underline(): SpannableStringBuilder {
    val s = SpannableStringBuilder()
    s.append(this)
    s.setSpan(UnderlineSpan(), 0, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    return s
}
