/*
 * Text-field subclass that only forwards the Context to its AppCompat parent.
 */
package com.quaritec.relaxandrelieve.shared.view

import android.content.Context
import androidx.appcompat.widget.AppCompatEditText

class AppEditText : AppCompatEditText {

    constructor(context: Context) : super(context)
}
