/*
 * Checks whether location providers are on and, when they are not, leads the user to the system
 * location settings. showEnableGpsDialog offers a settings button that calls openGpsSetting.
 * openGpsSetting uses startActivityForResult, so the activity later gets requestCode back in
 * onActivityResult.
 */
package com.quaritec.relaxandrelieve.shared.extension

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Build
import android.provider.Settings

import androidx.appcompat.app.AlertDialog

import com.quaritec.relaxandrelieve.shared.R

fun Activity.isLocationTurnedOn(): Boolean {
    val lm = getSystemService(Context.LOCATION_SERVICE) as LocationManager
    // Returns true only when both the GPS and network providers are enabled.
    return lm.isProviderEnabled(LocationManager.GPS_PROVIDER) &&
            lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
}

fun Activity.showEnableGpsDialog(requestCode: Int) {
    AlertDialog.Builder(this).apply {
        // Picks the message text by whether the device runs below Android 9 (API 28).
        setMessage(if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) R.string.turn_on_location_services_before_android_9
        else R.string.turn_on_location_services)
        setNeutralButton(R.string.cancel) { di, _ -> di.dismiss() }
        setPositiveButton(R.string.phone_settings) { di, _ ->
            di.dismiss()
            openGpsSetting(requestCode)
        }
        setCancelable(false)
    }.show()
}

fun Activity.openGpsSetting(requestCode: Int) {
    val securitySettingsIntent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
    startActivityForResult(securitySettingsIntent, requestCode)
}
