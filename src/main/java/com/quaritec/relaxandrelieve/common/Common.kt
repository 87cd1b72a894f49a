/*
 * Shared string constants, grouped by prefix: EXTRA_ names, KEY_ names, and log tags.
 */
package com.quaritec.relaxandrelieve.common

object Common {

    /**
     * Sender and receiver must use the identical string. Changing any value here makes anything
     * already passed or saved under the old string unreachable.
     */
    const val EXTRA_EXCEPTION = "exception"
    const val EXTRA_IS_PARENT = "parent"
    const val EXTRA_STATUS = "status"
    const val EXTRA_PRODUCT = "product"
    const val EXTRA_EMAIL = "email"
    const val EXTRA_VALUE = "value"
    const val EXTRA_FROM_FB_LOGIN = "fblogin"
    const val EXTRA_RESET = "reset"
    /**
     * Has the same value as KEY_MONITOR, so wherever both are used in one map or bundle they refer
     * to the same entry.
     */
    const val EXTRA_MONITOR = "monitor"

    const val IS_GUIDE_TIMER_VIEW_SHOWN = "guide_timer_view"

    const val TAG = "Relax&Relieve"
    const val TAG_TOKEN_RENEWAL = "TOKEN_RENEWAL"

    /**
     * Separators vary, hyphen in some keys and underscore in others. Each key must be used exactly
     * as written.
     */
    const val KEY_USER_TOKEN = "user-token"
    const val KEY_REFRESH_TOKEN = "refresh-token"
    const val KEY_CURRENT_PRODUCT = "current-product"
    const val KEY_CURRENT_PRODUCT_DEVICE = "product-device"
    const val KEY_DEVICE = "device"
    const val KEY_CURRENT_UCROWN_SETTINGS = "current-ucrown-settings"
    const val KEY_BLUETOOTH_DEVICE = "bluetooth_device"
    const val KEY_MONITOR = "monitor"
    const val KEY_USER = "user"
    const val KEY_LANGUAGE = "language"
    const val KEY_ACCEPT_TERMS = "accept_terms"
    const val KEY_PRODUCT_UCROWN_LAST_PAIRED = "product_ucrown_last_paired"
    const val KEY_LOGIN_EMAIL = "login-email"
    const val KEY_LOGIN_TYPE = "login-type"
}
