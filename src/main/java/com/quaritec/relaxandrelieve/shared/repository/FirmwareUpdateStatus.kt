/*
 * Integer codes that updateFirmware emits: 0 on failure, 1 on success.
 */
package com.quaritec.relaxandrelieve.shared.repository

object FirmwareUpdateStatus {
    const val FAILED = 0
    const val SUCCESS = 1
}
