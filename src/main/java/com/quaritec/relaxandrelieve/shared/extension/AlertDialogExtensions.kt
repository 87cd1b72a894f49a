/*
 * Wraps AlertDialog.Builder in extension functions so activities and fragments can build and show
 * dialogs in one chained expression. Factory overloads pick the context: the activity itself, or
 * requireActivity() for fragments, optionally wrapped in a ContextThemeWrapper to apply a style.
 * Every builder helper uses apply, so it returns the same builder and calls keep chaining until
 * autoShow() shows the dialog. title, message and defaultButton style their text with bold and
 * regular, using the builder's context.
 */
package com.quaritec.relaxandrelieve.shared.extension

import android.app.Activity
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ContextThemeWrapper
import android.view.View

import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

import com.quaritec.relaxandrelieve.shared.R

fun Activity.alertDialog(@StringRes titleRes: Int, @StringRes messageRes: Int = -1) =
        AlertDialog.Builder(this).apply {
            setTitle(titleRes)
            // The default -1 means no message is set, which leaves a title-only dialog.
            if (messageRes != -1) {
                setMessage(messageRes)
            }
        }

/**
 * requireActivity() throws IllegalStateException when the fragment is not attached to an activity.
 */
fun Fragment.alertDialog(@StringRes titleRes: Int, @StringRes messageRes: Int = -1) =
        AlertDialog.Builder(requireActivity()).apply {
            setTitle(titleRes)
            if (messageRes != -1) {
                setMessage(messageRes)
            }
        }

/**
 * In these overloads the message is required and the title defaults to an empty string.
 */
fun Activity.alertDialog(title: CharSequence = "", message: CharSequence) =
        AlertDialog.Builder(this).apply {
            setTitle(title)
            setMessage(message)
        }

fun Fragment.alertDialog(title: CharSequence = "", message: CharSequence) =
        AlertDialog.Builder(requireActivity()).apply {
            setTitle(title)
            setMessage(message)
        }

fun Activity.alertDialog() = AlertDialog.Builder(this)
/**
 * The style takes effect because the builder is created from a ContextThemeWrapper around the
 * activity.
 */
fun Activity.alertDialog(@StyleRes resId: Int) = AlertDialog.Builder(ContextThemeWrapper(this, resId))
fun Fragment.alertDialog() = AlertDialog.Builder(requireActivity())
fun Fragment.alertDialog(@StyleRes resId: Int) = AlertDialog.Builder(ContextThemeWrapper(requireActivity(), resId))

fun AlertDialog.Builder.customView(layoutResId: Int) = apply { setView(layoutResId) }


fun AlertDialog.Builder.customView(view: View) = apply { setView(view) }

/**
 * This acts on the built dialog, not the builder, and does nothing while the dialog has no window.
 */
fun AlertDialog.transparent() = apply { window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) }

fun AlertDialog.Builder.title(title: CharSequence): AlertDialog.Builder =
        apply { setTitle(title.bold(context)) }

fun AlertDialog.Builder.message(message: CharSequence): AlertDialog.Builder =
        apply { setMessage(message.regular(context)) }

/**
 * A null listener still closes the dialog, because AlertDialog buttons dismiss it after a click.
 */
fun AlertDialog.Builder.defaultButton() =
        apply { setPositiveButton(context.resources.getString(R.string.btn_ok).bold(context), null) }

fun AlertDialog.Builder.positiveButton(@StringRes textRes: Int, listener: DialogInterface.OnClickListener? = null) =
        apply { setPositiveButton(textRes, listener) }

fun AlertDialog.Builder.positiveButton(text: CharSequence, listener: DialogInterface.OnClickListener? = null) =
        apply { setPositiveButton(text, listener) }

fun AlertDialog.Builder.negativeButton(@StringRes textRes: Int, listener: DialogInterface.OnClickListener? = null) =
        apply { setNegativeButton(textRes, listener) }

fun AlertDialog.Builder.negativeButton(text: CharSequence, listener: DialogInterface.OnClickListener? = null) =
        apply { setNegativeButton(text, listener) }

fun AlertDialog.Builder.neutralButton(@StringRes textRes: Int, listener: DialogInterface.OnClickListener? = null) =
        apply { setNeutralButton(textRes, listener) }

fun AlertDialog.Builder.neutralButton(text: CharSequence, listener: DialogInterface.OnClickListener? = null) =
        apply { setNeutralButton(text, listener) }

/**
 * Back presses and outside touches no longer close the dialog, so the user must close it with a
 * button.
 */
fun AlertDialog.Builder.notCancellable() = apply { setCancelable(false) }


/**
 * This ends the chain and returns Unit, so the caller gets no reference to dismiss the shown
 * dialog.
 */
fun AlertDialog.Builder.autoShow() {
    show()
}
