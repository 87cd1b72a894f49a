/*
 * Casts a Device to a product type, throwing ClassCastException when it is another kind.
 */
@file:JvmName("DeviceKt")

package com.quaritec.core.data.model

import com.quaritec.core.data.product.UcheckDevice
import com.quaritec.core.data.product.UgraceDevice

fun Device.toUgraceDevice() = this as UgraceDevice

fun Device.toUcheckDevice() = this as UcheckDevice
