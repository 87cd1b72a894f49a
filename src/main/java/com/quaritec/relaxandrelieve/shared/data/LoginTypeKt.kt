/*
 * Login type strings, exposed to Java through the class name LoginTypeKt.
 */
@file:JvmName("LoginTypeKt")

package com.quaritec.relaxandrelieve.shared.data

const val NORMAL = "normal"
const val FACEBOOK = "facebook"
