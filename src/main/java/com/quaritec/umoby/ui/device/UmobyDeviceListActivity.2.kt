package com.quaritec.umoby.ui.device

/**
 * Request codes for the two settings screens; they must differ so each result can be told apart.
 */
private const val OPEN_SETTINGS_REQUEST_CODE = 1000
private const val OPEN_LOCATION_SOURCE_SETTINGS_REQUEST_CODE = 1001
