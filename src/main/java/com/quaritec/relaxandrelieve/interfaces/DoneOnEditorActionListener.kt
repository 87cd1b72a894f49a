/*
 * Keyboard listener that reacts only to the Done action: it hides the soft keyboard, calls the
 * subclass's onDone, then consumes the event.
 */
package com.quaritec.relaxandrelieve.interfaces

import android.content.Context
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

abstract class DoneOnEditorActionListener : TextView.OnEditorActionListener {
    abstract fun onDone()

    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            // A failure while hiding the keyboard is only printed, so onDone still runs.
            try {
                val imm = v.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(v.windowToken, 0)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            onDone()
            return true
        }
        // Other actions return false, so their default handling continues.
        return false
    }
}
