/*
 * Defines two top-level string constants naming configuration actions.
 */
package com.quaritec.umoby.ui.landing

const val ACTION_EASY_CONFIG = "easy-config"
const val ACTION_AP_CONFIG = "ap-config"
