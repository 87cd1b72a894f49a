/*
 * Groups integer request codes, one per permission or Bluetooth-enable request, numbered from
 * 1000.
 */
package com.quaritec.core.ui.common

object Request {

    const val REQUEST_STORAGE_PERMISSION = 1000

    const val REQUEST_LOCATION_PERMISSION = 1001

    const val REQUEST_ACCESS_NETWORK_STATE = 1002

    const val REQUEST_BT_ENABLED = 1003

}
