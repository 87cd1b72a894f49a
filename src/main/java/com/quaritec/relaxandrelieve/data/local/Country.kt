package com.quaritec.relaxandrelieve.data.local

/**
 * One entry of raw/country_code (`{"id": "+65", "code": "SG+65", "fullCode": "Singapore+65"}`):
 * the country's name (fullCode before "+"), its dialling code without "+" (id) and its ISO
 * code (code before "+").
 */
data class Country(
    val fullName: String,
    val code: String,
    val iso: String
)
