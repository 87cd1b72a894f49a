/*
 * Holds a dialog's title, button role and platform click listener. The no-argument constructor
 * leaves the title and button role null. Option records cancellability, which can only be set
 * through its constructor.
 */
package com.quaritec.relaxandrelieve.interfaces

open class DialogInterface(
    var title: CharSequence?,
    var buttonType: ButtonType?,
    var listener: android.content.DialogInterface.OnClickListener? = null
) {
    constructor() : this(null, null)

    class Option(isCancellable: Boolean = false) {
        var isCancellable: Boolean = isCancellable
            private set
    }

    enum class ButtonType {
        POSITIVE,
        NEGATIVE,
        NEUTRAL
    }
}
