/*
 * Holds an array of views with one margin, both read-only.
 */
package com.quaritec.composeui

import android.view.View

class MultiplePartialConstraint(val views: Array<View>, val margin: Int)
