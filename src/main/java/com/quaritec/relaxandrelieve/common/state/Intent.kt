/*
 * String keys shared between screens: action names for verification, password reset, tutorial and
 * post-pairing flows, extra keys for email, password, index and flow, and values naming the
 * tutorial's launching activity.
 */
package com.quaritec.relaxandrelieve.common.state

const val ACTION_VERIFY_AFTER_REGISTER = "VERIFY_AFTER_REGISTER"
const val ACTION_VERIFY_AFTER_LOGIN = "VERIFY_AFTER_LOGIN"
const val ACTION_FORGOT_PASSWORD = "FORGOT_PASSWORD"
const val ACTION_TUTORIAL = "TUTORIAL"
const val ACTION_AFTER_PAIRING_SUCCESSFULLY = "AFTER_PAIRING_SUCCESSFULLY"
const val EMAIL = "EMAIL"
const val PASSWORD = "PASSWORD"
const val INDEX = "INDEX"
const val FLOW = "FLOW"
const val FLOW_TUTORIAL_LAUNCHED_FROM_ULEGACY_ACTIVITY = "ULEGACY_ACTIVITY"
const val FLOW_TUTORIAL_LAUNCHED_FROM_EXPLORE_ACTIVITY = "EXPLORE_ACTIVITY"
