/*
 * Bundles the temperature, acupressure, scalp and timer state that UcrownSDK publishes.
 */
package com.quaritec.ucrown

class UcrownStatus(var temperature: Temperature, var acupressure: Acupressure, var scalp: Scalp, var time: Int)
