/*
 * Integer codes for activity-result and permission requests. All values are distinct, so a
 * callback can tell which request it is answering.
 */
package com.quaritec.relaxandrelieve.common

object Request {

    const val REQUEST_BLUETOOTH_CODE = 1001
    const val REQUEST_LOCATION_CODE = 1002
    const val REQUEST_OTP_CODE = 1003
    const val REQUEST_CAMERA_CODE = 1004
    const val REQUEST_QR_VALUE = 1005
    const val REQUEST_FACEBOOK_PROFILE = 1006
    const val REQUEST_IGNORE_BATTERY_OPTIMIZATION = 1007
    const val REQUEST_CAPTURE_PHOTO = 1009
    /**
     * Permission codes begin at 2000, apart from the request codes in the 1000s.
     */
    const val REQUEST_PROFILE_PERMISSION = 2000
    const val REQUEST_STORAGE_PERMISSION = 2001
}
