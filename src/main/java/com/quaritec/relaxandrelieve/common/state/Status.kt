/*
 * Integer and string codes for request and account states; many share values, such as SUCCESS,
 * EMAIL_EXISTS and NOT_OLD_USER all being 1, so a code only has meaning within the flow that
 * produces or checks it.
 */
package com.quaritec.relaxandrelieve.common.state

const val NETWORK_FAILED = -1
const val LOADING = 0
const val FACEBOOK_NEW_USER = 1
const val FACEBOOK_EXISTING_USER = 4
const val FAILED = 2
const val VERIFY_AFTER_LOGIN_SUCCESS = 1
const val SUCCESS = VERIFY_AFTER_LOGIN_SUCCESS

const val UNVERIFIED = 3
const val RESET_PASSWORD_SUCCESS = 3
const val MAXIMUM_ATTEMPTS_EXCEEDED = 6
const val EMAIL_EXISTS = 1
const val EMAIL_NOT_EXISTS = 2
const val SHOW = 4
const val HIDE = 5
const val INVALID_OTP = 4
const val HANDLE_EMAIL_EXISTS = 11
const val HANDLE_OLD_USER = 22
const val NOT_OLD_USER = 1
const val IS_OLD_USER = 2
const val LOGIN_TYPE_EMAIL = "email"
const val LOGIN_TYPE_FACEBOOK = "facebook"

const val REFRESH_TOKEN_FAILED = 401
const val VERIFY_AFTER_REGISTER_SUCCESS = 2
const val UNVERIFIED_USER_TRY_TO_FORGOT_PASSWORD = 5
