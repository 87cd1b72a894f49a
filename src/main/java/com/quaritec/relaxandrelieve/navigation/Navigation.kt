/*
 * Plain holder for a navigation entry's id, name and optional icon.
 */
package com.quaritec.relaxandrelieve.navigation

import android.graphics.drawable.Drawable

class Navigation(val id: Int, val name: String, val icon: Drawable?)
