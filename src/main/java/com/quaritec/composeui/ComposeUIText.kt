package com.quaritec.composeui

import android.widget.TextView

/** Kept apart from setTextColor(TextView, Int): its setter has the same JVM signature. */
var TextView.textColor: Int
    get() = currentTextColor
    set(value) = setTextColor(this, value)
