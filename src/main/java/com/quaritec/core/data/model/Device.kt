/*
 * Empty marker type; WifiDevice implements it and DeviceKt casts it.
 */
package com.quaritec.core.data.model

interface Device
