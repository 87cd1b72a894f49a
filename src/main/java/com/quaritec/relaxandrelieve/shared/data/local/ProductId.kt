/*
 * Fixed integer ids for three products: UCROWN, UMOBY and USQUEEZ.
 */
package com.quaritec.relaxandrelieve.shared.data.local

object ProductId {
    const val UCROWN = 1
    const val UMOBY = 11
    const val USQUEEZ = 21
}
