/*
 * Lets any AppCompatActivity open the navigation menu screen.
 */
package com.quaritec.relaxandrelieve.navigation

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

fun AppCompatActivity.launchNavigation() {
    startActivity(Intent(this, NavigationActivity::class.java))
}
