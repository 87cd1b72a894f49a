/*
 * Mutable holder for a name, a license, a list of Int types and two URL strings.
 */
package com.quaritec.umoby.config

class UmobyConfig(
    var name:String,
    var license:String,
    var types:List<Int>,
    var navigation_direction_url:String,
    var unpair_direction_url:String
) {
}
