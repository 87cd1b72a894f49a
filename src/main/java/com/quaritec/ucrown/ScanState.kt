/*
 * Holds the integer codes for the two scan outcomes, done and timed out.
 */
package com.quaritec.ucrown

object ScanState {
    const val DONE = 1
    const val TIMEOUT = 2
}
