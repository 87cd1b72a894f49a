/*
 * Holds the scalp setting's single on/off flag, which is on by default.
 */
package com.quaritec.ucrown

class Scalp(
        var isTurnOn : Boolean = true
)
