/*
 * Defines two integer constants: DONE as 1 and UPDATE as 2.
 */
package com.quaritec.relaxandrelieve.shared.repository

object FirmwareUpdate {
    const val DONE = 1
    const val UPDATE = 2
}
