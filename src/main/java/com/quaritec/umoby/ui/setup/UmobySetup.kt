/*
 * Holds two integer mode constants: EASY is 1 and AP is 2.
 */
package com.quaritec.umoby.ui.setup

object UmobySetup {
    const val EASY = 1
    const val AP = 2
}
