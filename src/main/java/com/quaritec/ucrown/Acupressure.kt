/*
 * Holds three acupressure intensities and works out whether acupressure is on from them.
 */
package com.quaritec.ucrown

class Acupressure(
        var isTurnOn : Boolean = true,
        var fengChiForehead : Int = 5,
        var eyes : Int = 5,
        var temple : Int = 5
){
    init {
        // The isTurnOn argument is overwritten here: for example, (false, 5, 1, 1) yields true
        // because 5 lies in 2..11.
        isTurnOn = ((fengChiForehead in 2..11) || (eyes in 2..11) || (temple in 2..11))
    }
}
