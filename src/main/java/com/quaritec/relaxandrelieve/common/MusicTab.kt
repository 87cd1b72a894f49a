/*
 * Integer IDs for two music tabs, numbered from 1.
 */
package com.quaritec.relaxandrelieve.common

object MusicTab {
    const val OSIM_MUSIC = 1
    const val PLAYLIST = 2
}
