package com.quaritec.relaxandrelieve.ui.account.profile

/**
 * Request codes for the photo sources; they must differ so each result can be told apart.
 */
private const val REQUEST_CAPTURE_PHOTO = 107
private const val REQUEST_GALLERY_PHOTO = 108
