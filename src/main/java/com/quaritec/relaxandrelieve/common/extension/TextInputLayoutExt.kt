/*
 * Locks and unlocks a TextInputLayout's EditText by keeping its KeyListener in the view tag, reads
 * its text, and sets or clears its error; enable expects disable to have run first.
 */
package com.quaritec.relaxandrelieve.common.extension

import android.text.method.KeyListener
import android.widget.TextView

import com.google.android.material.textfield.TextInputLayout

fun TextInputLayout.disable() {
    // The tag holds the listener for enable to restore, and it is left untouched when there is no
    // listener.
    editText?.keyListener?.let { editText?.tag = it }
    editText?.keyListener = null
}

fun TextInputLayout.enable() {
    editText?.keyListener = editText?.tag as KeyListener
}

fun TextInputLayout.text(): String = editText?.text.toString().ifEmpty { "" }

fun TextInputLayout.showError(message: CharSequence) {
    error = message
}

fun TextInputLayout.clearError() {
    error = null
}

/**
 * @return {@code true} if the text is empty; {@code false} otherwise.
 */
fun TextInputLayout.isNullOrBlank(): Boolean {
    return editText?.text.toString().isNullOrEmpty()
}
fun TextView.isNullOrBlank(): Boolean {
    return this.text.toString().isNullOrEmpty()
}

fun TextView.text() = this.text.toString()
