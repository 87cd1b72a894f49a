/*
 * Marker type for the spans that wordAsSpannable handles; wordAsSpannable skips any other
 * implementation.
 */
package com.quaritec.umoby.ui.extension

interface StringSpannable
