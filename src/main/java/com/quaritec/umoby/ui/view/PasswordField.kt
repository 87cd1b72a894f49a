/*
 * Inflates layout_password into this layout and wires its toggle button. Each click calls show
 * with the opposite of shown, which swaps the field's transformation method, moves the cursor and
 * switches the icon. The public methods pass hint, colour, size, bold, a text listener and the
 * enabled state to the inner EditText.
 */
package com.quaritec.umoby.ui.view

import android.content.Context
import android.text.Editable
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.doAfterTextChanged
import com.quaritec.core.ui.common.extension.bold
import com.quaritec.core.ui.common.extension.textSize
import com.quaritec.umoby.ui.R

/**
 * A password input whose button shows or hides what is typed; it starts hidden.
 */
class PasswordField(context: Context) : ConstraintLayout(context) {
    private val textField: EditText
    private val button: ImageView
    private var shown = false

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_password, this, true)
        textField = findViewById(R.id.textPasswordField)
        button = findViewById(R.id.buttonPasswordField)
        button.setOnClickListener { show(!shown) }
        show(false)
    }

    private fun show(value: Boolean) {
        shown = value
        textField.transformationMethod = if (value) null else PasswordTransformationMethod.getInstance()
        // Puts the cursor after the last character after every toggle, for example at index 8 when
        // 8 characters are typed.
        textField.setSelection(textField.length())
        button.setImageResource(if (value) R.drawable.ic_hide_password else R.drawable.ic_show_password)
    }

    fun text(): String = textField.text.toString()

    fun hint(value: String) {
        textField.hint = value
    }

    fun textColor(@ColorInt color: Int) = textField.setTextColor(color)

    fun textSize(size: Float) = textField.textSize(size)

    fun asBold() = textField.bold()

    fun doAfterTextChanged(action: (Editable?) -> Unit) = textField.doAfterTextChanged(action)

    /**
     * Forwards the state to both children, because a ViewGroup's own enabled flag does not reach
     * its child views.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        textField.isEnabled = enabled
        button.isEnabled = enabled
    }
}
