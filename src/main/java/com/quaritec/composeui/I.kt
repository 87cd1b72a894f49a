/*
 * Declares an empty singleton object I, which holds no state.
 */
package com.quaritec.composeui

object I
