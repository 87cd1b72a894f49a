/*
 * Holds the temperature setting's on/off flag and its integer value, which default to on and 42.
 */
package com.quaritec.ucrown

class Temperature(
    var isTurnOn : Boolean = true,
    var value : Int = 42
){

}
