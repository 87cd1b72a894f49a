/*
 * Holds notification fields that ParseString.parse fills by matching JSON keys.
 */
package com.quaritec.ucrown.parse

class SubscribeData(
    var music_conn_state: Boolean = false,
    var time: Int = 0,
    var battery: Int = 0,
    var kneading_state: Boolean = true,
)
