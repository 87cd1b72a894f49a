/*
 * JvmName exposes this top-level prefix constant to Java as CommonKt.UMOBY_PREFIX.
 */
@file:JvmName("CommonKt")

package com.quaritec.relaxandrelieve.shared.common

const val UMOBY_PREFIX = "umoby_smart"
