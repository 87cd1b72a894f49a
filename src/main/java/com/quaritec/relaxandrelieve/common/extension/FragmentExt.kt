/*
 * Posts to the host activity's UI thread; does nothing when detached.
 */
package com.quaritec.relaxandrelieve.common.extension

import androidx.fragment.app.Fragment

fun Fragment.runOnUiThread(runnable: Runnable) {
    activity?.runOnUiThread(runnable)
}
