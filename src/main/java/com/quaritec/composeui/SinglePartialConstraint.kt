/*
 * Pairs one view with a read-only Int margin and has no behavior.
 */
package com.quaritec.composeui

import android.view.View

class SinglePartialConstraint(val view: View, val margin: Int)
