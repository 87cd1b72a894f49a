/*
 * Declares top-level integer size constants, and every one is set to 20.
 */
package com.quaritec.core.ui.common

const val SIZE_12 = 20

const val SIZE_14 = 20

const val SIZE_16 = 20

const val SIZE_18 = 20

const val SIZE_20 = 20

const val SIZE_24 = 20
