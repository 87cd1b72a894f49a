package com.quaritec.relaxandrelieve.common.extension

import android.app.Activity
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ContextThemeWrapper
import android.view.View
import android.view.WindowManager
import android.widget.Toast

import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

import com.quaritec.core.ui.databinding.LayoutProgressDialogBinding
import com.quaritec.relaxandrelieve.R

import java.lang.ref.WeakReference
import java.util.WeakHashMap

// Cache of progress dialogs per activity; weak keys and values avoid leaking activities
private val progressDialogMap = WeakHashMap<Activity, WeakReference<AlertDialog>>()

// Region: AlertDialog

fun Activity.alertDialog(title: CharSequence = "", message: CharSequence) = androidx.appcompat.app.AlertDialog.Builder(this).apply {
    // The title defaults to empty, and both texts are styled using this activity as context.
    setTitle(title.bold(this@alertDialog))
    setMessage(message.regular(this@alertDialog))
}

fun Fragment.alertDialog(title: CharSequence = "", message: CharSequence) =
    androidx.appcompat.app.AlertDialog.Builder(this.requireActivity()).apply {
        // requireActivity and requireContext throw if the fragment is not attached.
        setTitle(title.bold(this@alertDialog.requireContext()))
        setMessage(message.regular(this@alertDialog.requireContext()))
    }

fun Activity.alertDialog() = androidx.appcompat.app.AlertDialog.Builder(this)

/**
 * The style resource is applied by wrapping the activity context before the builder uses it.
 */
fun Activity.alertDialog(@StyleRes resId: Int) = androidx.appcompat.app.AlertDialog.Builder(ContextThemeWrapper(this, resId))

fun Fragment.alertDialog() = androidx.appcompat.app.AlertDialog.Builder(this.requireActivity())

fun Fragment.alertDialog(@StyleRes resId: Int) = androidx.appcompat.app.AlertDialog.Builder(ContextThemeWrapper(requireActivity(), resId))
// Endregion: AlertDialog

// Region: AlertDialog.Builder-Customizer

fun AlertDialog.transparent() = apply {
    window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
}

fun androidx.appcompat.app.AlertDialog.Builder.customView(view: View) = apply {
    setView(view)
}

fun androidx.appcompat.app.AlertDialog.Builder.customView(@LayoutRes resId: Int) = apply { setView(resId) }

fun androidx.appcompat.app.AlertDialog.Builder.title(title: CharSequence) = apply {
    setTitle(title.bold(context))
}

fun androidx.appcompat.app.AlertDialog.Builder.message(message: CharSequence) = apply {
    setMessage(message.regular(context))
}

fun androidx.appcompat.app.AlertDialog.Builder.defaultButton() = apply {
    // A null listener still lets the OK button dismiss the dialog.
    setPositiveButton(context.resources.getString(R.string.btn_ok).bold(context), null)
}

fun androidx.appcompat.app.AlertDialog.Builder.positiveButton(text: CharSequence, listener: DialogInterface.OnClickListener? = null) =
    apply {
        setPositiveButton(text.bold(context), listener)
    }

fun androidx.appcompat.app.AlertDialog.Builder.negativeButton(text: CharSequence, listener: DialogInterface.OnClickListener? = null) =
    apply {
        setNegativeButton(text.bold(context), listener)
    }

fun androidx.appcompat.app.AlertDialog.Builder.neutralButton(text: CharSequence, listener: DialogInterface.OnClickListener? = null) =
    apply {
        setNeutralButton(text.bold(context), listener)
    }

fun androidx.appcompat.app.AlertDialog.Builder.notCancellable() = apply { setCancelable(false) }

/**
 * Returns Unit, so this must be the last call in a builder chain.
 */
fun androidx.appcompat.app.AlertDialog.Builder.autoShow() {
    show()
}
// Endregion: AlertDialog.Builder-Customizer

// Region: ProgressDialog

// Function to be used for creating or getting the progress dialog
private fun Activity.getOrCreateProgressDialog(): AlertDialog {
    // Synchronized block for thread safety
    synchronized(progressDialogMap) {
        // One dialog per activity is created once and reused by later show and hide calls.
        var dialog = progressDialogMap[this]?.get()
        if (dialog == null) {
            val binding = LayoutProgressDialogBinding.inflate(layoutInflater)
            dialog = AlertDialog.Builder(this).apply {
                setView(binding.root)
            }.create()

            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Not cancellable, so the back button cannot close it while work is running.
            dialog.setCancelable(false)

            // Store in cache for reuse
            progressDialogMap[this] = WeakReference(dialog)
        }
        return dialog
    }
}

// Extension to show the progress dialog on an Activity
fun Activity.showProgressDialog() {
    // Touches on the activity window stay blocked until hideProgressDialog clears this flag.
    this.window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    val dialog = getOrCreateProgressDialog()
    dialog.show()
}

// Extension to hide the progress dialog from an Activity
fun Activity.hideProgressDialog() {
    this.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    // If no dialog was ever shown for this activity, only the touch flag is cleared.
    progressDialogMap[this]?.get()?.dismiss()
}

// Fragment progress dialog functions that use the host activity
fun Fragment.showProgressDialog() {
    // When the fragment has no activity, both calls do nothing.
    this.activity?.window?.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    this.activity?.getOrCreateProgressDialog()?.show()
}

fun Fragment.hideProgressDialog() {
    this.activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    this.activity?.let { progressDialogMap[it]?.get()?.dismiss() }
}
// Endregion: ProgressDialog

// Region: Toast
/**
 * Activity Toast Function
 * @param message: The text message
 */
fun Activity.toast(message: CharSequence) = Toast.makeText(this, message, Toast.LENGTH_SHORT).show()


/**
 * Activity Toast Function
 * @param stringResId: String resource id
 */
fun Activity.toast(@StringRes stringResId: Int) = Toast.makeText(this, stringResId, Toast.LENGTH_SHORT).show()

/**
 * Activity Toast Function for common network failure message
 */
fun Activity.toastNetworkFailed() {
    // Uses the same text as the message in the no-connection dialog.
    toast(R.string.prompt_no_connection)
}

/**
 * Fragment Toast Function
 * @param stringResId: String resource id
 */
fun Fragment.toast(@StringRes stringResId: Int) = this.requireActivity().toast(stringResId)

/**
 * Fragment Toast Function for common network failure message
 */
fun Fragment.toastNetworkFailed() {
    toast(R.string.prompt_no_connection)
}


/**
 * Fragment Toast Function
 * @param message: The text message
 */
fun Fragment.toast(message: CharSequence) = Toast.makeText(this.requireActivity(), message, Toast.LENGTH_SHORT).show()

// Endregion: Toast

fun Activity.showNoConnectionDialog() {
    val title = getString(R.string.error_title_no_connection)
    val message = getString(R.string.prompt_no_connection)
    // The OK button has no listener, so a tap only closes the dialog.
    alertDialog(title, message).defaultButton().autoShow()
}

fun Fragment.showNoConnectionDialog() {
    val title = getString(R.string.error_title_no_connection)
    val message = getString(R.string.prompt_no_connection)
    alertDialog(title, message).defaultButton().autoShow()
}
