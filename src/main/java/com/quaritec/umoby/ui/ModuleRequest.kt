/*
 * Groups fixed integer request codes for Wi-Fi, QR-value and camera-permission requests.
 */
package com.quaritec.umoby.ui

object ModuleRequest
{
    const val REQUEST_WIFI = 10001
    const val REQUEST_QR_VALUE = 10002
    const val REQUEST_CAMERA_PERMISSION_CODE = 1000
}
