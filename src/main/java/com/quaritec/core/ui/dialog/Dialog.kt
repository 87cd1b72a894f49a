/*
 * Shows a given view as a dialog anchored to the bottom of the screen, using the BaseDialog style.
 * The window spans the full width and 65% of the screen height, with a half-strength dim behind
 * it, and the dialog can be cancelled by default.
 */
package com.quaritec.core.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.quaritec.core.ui.R

class Dialog(context: Context, view: View, option: Option? = null, ) : android.app.Dialog(context, R.style.BaseDialog) {

    init {
        setContentView(view)

        this.window?.run {
            // For example, a screen 2000 px tall gives a window 1300 px tall.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (context.resources.displayMetrics.heightPixels * 0.65f).toInt())

            attributes.dimAmount = 0.5f

            setGravity(Gravity.BOTTOM)
        }

        cancelable(true)
    }

    fun cancelable(value: Boolean) {
        setCancelable(value)
        setCanceledOnTouchOutside(value)
    }

    class Option(var autoDismiss: Boolean = false, var milli: Long = 0)
}
