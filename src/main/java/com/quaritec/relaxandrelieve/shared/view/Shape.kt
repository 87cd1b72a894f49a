/*
 * Marker annotation for shape ints, kept in source only, absent at runtime.
 */
package com.quaritec.relaxandrelieve.shared.view

import kotlin.annotation.AnnotationRetention.SOURCE

@Retention(SOURCE)
annotation class Shape
