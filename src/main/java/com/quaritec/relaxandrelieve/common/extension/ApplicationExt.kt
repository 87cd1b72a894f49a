/*
 * Treats any build whose application ID ends in ".development" as development.
 */
package com.quaritec.relaxandrelieve.common.extension

import com.quaritec.relaxandrelieve.BuildConfig

fun Any.isDevelopment(): Boolean {
    return BuildConfig.APPLICATION_ID.endsWith(".development")
}
