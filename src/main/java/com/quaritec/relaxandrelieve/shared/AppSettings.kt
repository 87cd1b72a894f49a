package com.quaritec.relaxandrelieve.shared

/**
 * Each string is a distinct key. Changing one means values stored under the old string are no
 * longer found.
 */
private const val KEY_USER = "user"

private const val KEY_CURRENT_MASSAGE_PRODUCT = "massage-product"

private const val KEY_USER_TOKEN = "user-token"

private const val KEY_PRODUCT_UMOBY_LAST_PAIRED = "product-umoby-last-paired"

private const val KEY_PRODUCT_UCROWN_LAST_PAIRED = "product-ucrown-last-paired"

private const val KEY_PRODUCT_UCROWN_STATUS = "product-ucrown-status"

private const val KEY_LOGIN_TYPE = "login-type"

private const val KEY_LOGIN_EMAIL = "login-email"

private const val KEY_WIFI_DEVICE = "wifi-device"

private const val KEY_WIFI_INFO = "wifi-info"

private const val KEY_WIFI_CONFIG = "wifi-config"

private const val KEY_UMOBY_SETUP = "umoby-setup"

private const val KEY_ACCEPT_TERMS = "accept-terms"

private const val KEY_REGION = "region"

private const val KEY_GLOBAL_REGION = "global-region"

/**
 * Keys must stay unique, or two settings would read and overwrite the same entry.
 */
private const val KEY_COGNITO_POOL_CLIENT_ID = "cognito-pool-client-id"
