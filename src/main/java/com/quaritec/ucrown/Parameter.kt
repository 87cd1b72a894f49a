/*
 * Defines string keys for the temperature, acupressure and scalp setting fields; each key must
 * stay distinct from the others.
 */
package com.quaritec.ucrown

const val KEY_TEMPERATURE_ON = "key-temperature-on"
const val KEY_TEMPERATURE_VALUE = "key-temperature-value"

const val KEY_ACUPRESSURE_ON = "key-acupressure-on"
const val KEY_ACUPRESSURE_FENG_CHI_FOREHEAD = "key-acupressure-feng-chi-forehead"
const val KEY_ACUPRESSURE_EYES = "key-acupressure-eyes-value"
const val KEY_ACUPRESSURE_TEMPLE = "key-acupressure-temple"

const val KEY_SCALP_ON = "key-scalp-on"
