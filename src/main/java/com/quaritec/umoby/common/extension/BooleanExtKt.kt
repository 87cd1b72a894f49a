/*
 * Maps true to 1 and false to 0, as used for the Int lock field.
 */
@file:JvmName("BooleanExtKt")

package com.quaritec.umoby.common.extension

fun Boolean.toInt() = if (this) 1 else 0
