/*
 * Builds AlertDialog builders from an Activity or a Fragment, adds chainable setters that return
 * the same builder, and manages one cached progress dialog per activity. Fragment variants resolve
 * their host activity and then do what the Activity variants do. The progress dialog is created
 * lazily by getOrCreateProgressDialog and reused through progressDialogMap. Showing it also makes
 * the activity window ignore touches, so each showProgressDialog call needs a matching
 * hideProgressDialog call to make the window touchable again.
 */
package com.quaritec.core.ui.common.extension

import android.app.Activity
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ContextThemeWrapper
import android.view.View
import android.view.WindowManager
import android.widget.Toast

import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

import com.quaritec.core.ui.databinding.LayoutProgressDialogBinding

import java.lang.ref.WeakReference
import java.util.WeakHashMap

/**
 * A message of -1 means no message is set, while the title is always applied.
 */
fun Activity.alertDialog(
    @StringRes title: Int,
    @StringRes message: Int = -1
): AlertDialog.Builder {
    return AlertDialog.Builder(this).apply {
        setTitle(title)

        if (message != -1) {
            setMessage(message)
        }
    }
}

fun Activity.alertDialog(
    title: CharSequence = "",
    message: CharSequence
): AlertDialog.Builder {
    return AlertDialog.Builder(this).apply {
        setTitle(title)
        setMessage(message)
    }
}

fun Fragment.alertDialog(
    title: CharSequence = "",
    message: CharSequence
): AlertDialog.Builder {
    // requireActivity throws IllegalStateException when the fragment is not attached, so this
    // works only while attached.
    return AlertDialog.Builder(requireActivity()).apply {
        setTitle(title)
        setMessage(message)
    }
}

fun Fragment.alertDialog(
    @StringRes title: Int,
    @StringRes message: Int = -1
): AlertDialog.Builder {
    return AlertDialog.Builder(requireActivity()).apply {
        setTitle(title)

        if (message != -1) {
            setMessage(message)
        }
    }
}

fun Activity.alertDialog(): AlertDialog.Builder {
    return AlertDialog.Builder(this)
}

/**
 * Wrapping the activity in a ContextThemeWrapper applies the style resource resId to the dialog
 * built from it.
 */
fun Activity.alertDialog(@StyleRes resId: Int): AlertDialog.Builder {
    return AlertDialog.Builder(ContextThemeWrapper(this, resId))
}

fun Fragment.alertDialog(): AlertDialog.Builder {
    return AlertDialog.Builder(requireActivity())
}

fun Fragment.alertDialog(@StyleRes resId: Int): AlertDialog.Builder {
    return AlertDialog.Builder(ContextThemeWrapper(requireActivity(), resId))
}

fun AlertDialog.Builder.customView(
    view: View
): AlertDialog.Builder {
    this.setView(view)
    return this
}

/**
 * ColorDrawable(Color.TRANSPARENT) is fully transparent; if the dialog has no window yet, nothing is changed.
 */
fun AlertDialog.transparent(): AlertDialog = apply {
    this@transparent.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
}

/**
 * Returns the receiver so calls can be chained; with a null listener, pressing the button only
 * dismisses the dialog.
 */
fun AlertDialog.Builder.positiveButton(
    text: CharSequence,
    onClickListener: DialogInterface.OnClickListener? = null
): AlertDialog.Builder {
    this.setPositiveButton(text, onClickListener)
    return this
}

fun AlertDialog.Builder.positiveButton(
    @StringRes id: Int,
    onClickListener: DialogInterface.OnClickListener? = null
): AlertDialog.Builder {
    this.setPositiveButton(id, onClickListener)
    return this
}

fun AlertDialog.Builder.negativeButton(
    text: CharSequence,
    onClickListener: DialogInterface.OnClickListener? = null
): AlertDialog.Builder {
    this.setNegativeButton(text, onClickListener)
    return this
}

fun AlertDialog.Builder.negativeButton(
    @StringRes id: Int,
    onClickListener: DialogInterface.OnClickListener? = null
): AlertDialog.Builder {
    this.setNegativeButton(id, onClickListener)
    return this
}

fun AlertDialog.Builder.neutralButton(
    text: CharSequence,
    onClickListener: DialogInterface.OnClickListener? = null
): AlertDialog.Builder {
    this.setNeutralButton(text, onClickListener)
    return this
}

fun AlertDialog.Builder.neutralButton(
    @StringRes id: Int,
    onClickListener: DialogInterface.OnClickListener? = null
): AlertDialog.Builder {
    this.setNeutralButton(id, onClickListener)
    return this
}


/**
 * Blocks dismissal by the back key and by touches outside the dialog.
 */
fun AlertDialog.Builder.notCancellable(): AlertDialog.Builder {
    this.setCancelable(false)
    return this
}

/**
 * Returns Unit, so it must be the last call in a chain, and the created dialog is not handed back
 * to the caller.
 */
fun AlertDialog.Builder.autoShow() {
    show()
}

// One shared progress dialog per activity; weak keys let finished activities be collected
private val progressDialogMap = WeakHashMap<Activity, WeakReference<AlertDialog>>()

/**
 * The lookup and the insert run inside one synchronized block, so two threads cannot both create a
 * dialog for the same activity. A cached dialog is reused while its weak reference still holds it;
 * if the reference has been cleared, a new dialog is built and replaces the entry.
 */
private fun Activity.getOrCreateProgressDialog(): AlertDialog {
    return synchronized(progressDialogMap) {
        progressDialogMap[this]?.get()
            ?: AlertDialog.Builder(this).apply {
                val binding = LayoutProgressDialogBinding.inflate(layoutInflater)
                setView(binding.root)
            }.create().apply {
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // Without this, the user could cancel the dialog while the window flag set by
                // showProgressDialog stays in place.
                setCancelable(false)
                progressDialogMap[this@getOrCreateProgressDialog] = WeakReference(this)
            }
    }
}

// Blocks touches on the activity window while the progress dialog is shown
fun Activity.showProgressDialog() {
    // Passing the flag as both value and mask changes only the FLAG_NOT_TOUCHABLE bit and leaves
    // the other window flags as they are.
    window.setFlags(
        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
    )
    getOrCreateProgressDialog().show()
}

fun Activity.hideProgressDialog() {
    // The flag is cleared even when no dialog was ever created, so touch input always comes back.
    window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    // Only dismisses a cached dialog; it never creates one.
    progressDialogMap[this]?.get()?.dismiss()
}

fun Fragment.showProgressDialog() {
    // When the fragment is detached, activity is null and both steps do nothing, unlike the alert
    // dialog builders, which throw.
    activity?.window?.setFlags(
        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
    )
    activity?.getOrCreateProgressDialog()?.show()
}

fun Fragment.hideProgressDialog() {
    activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    activity?.let {
        progressDialogMap[it]?.get()?.dismiss()
    }
}

fun Activity.showToast(message: CharSequence) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

/**
 * requireActivity throws when the fragment is detached.
 */
fun Fragment.showToast(message: CharSequence) {
    Toast.makeText(requireActivity(), message, Toast.LENGTH_SHORT).show()
}
