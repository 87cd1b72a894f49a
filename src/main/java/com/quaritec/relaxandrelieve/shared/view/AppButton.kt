/*
 * Button subclass that only forwards the Context to its AppCompat parent.
 */
package com.quaritec.relaxandrelieve.shared.view

import android.content.Context
import androidx.appcompat.widget.AppCompatButton

class AppButton : AppCompatButton {

    constructor(context: Context) : super(context)
}
