/*
 * Pairs a word with an ImageSpan that wordAsSpannable places over the word's first occurrence.
 */
package com.quaritec.umoby.ui.extension

import android.text.style.ImageSpan

class DrawableSpanned(val word: String, val image: ImageSpan) :
    StringSpannable
