package com.quaritec.relaxandrelieve.data.local

import java.util.Locale

/**
 * One entry of raw/country_code: the dialling code without "+" (for example "65"), the ISO
 * country code and the number format.
 */
data class Country(
    val code: String,
    val iso: String,
    val format: String
) {
    /**
     * The country's name in the device language, from its ISO code.
     */
    val fullName: String
        get() = Locale("", iso).displayCountry
}
