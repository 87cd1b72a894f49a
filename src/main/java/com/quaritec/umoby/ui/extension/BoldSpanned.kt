/*
 * Marks a word so that wordAsSpannable makes its first occurrence bold.
 */
package com.quaritec.umoby.ui.extension

class BoldSpanned(val word: String) :
    StringSpannable
