/*
 * Holds the shared string constant SDK_INITIALIZE for use across the module.
 */
package com.quaritec.umoby.common

object Common {
    const val SDK_INITIALIZE:String = "sdk-initialize"
}
