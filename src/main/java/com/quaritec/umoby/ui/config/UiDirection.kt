/*
 * Plain holder for four URL strings; the last two may be left out and then default to null.
 */
package com.quaritec.umoby.ui.config

class UiDirection(
    var navigation_direction_url: String,
    var unpair_direction_url: String,
    var product_list_direction_url: String? = null,
    var qr_code_scan_direction_url: String? = null
)
