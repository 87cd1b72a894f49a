/*
 * Marks a word so that wordAsSpannable underlines its first occurrence.
 */
package com.quaritec.umoby.ui.extension

class UnderlineSpanned(val word: String) :
    StringSpannable
