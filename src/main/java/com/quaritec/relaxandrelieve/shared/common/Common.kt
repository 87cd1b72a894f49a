/*
 * Holds a shared log tag and fixed string keys for values such as device, email, parent and reset
 * flags.
 */
package com.quaritec.relaxandrelieve.shared.common

object Common {

    const val TAG = "Relax&Relieve"

    const val EXTRA_VALUE = "value"
    const val KEY_DEVICE = "device"
    const val EXTRA_FROM_FB_LOGIN = "fblogin"
    const val EXTRA_IS_PARENT = "parent"
    const val EXTRA_EMAIL = "email"
    const val EXTRA_RESET = "reset"

}
