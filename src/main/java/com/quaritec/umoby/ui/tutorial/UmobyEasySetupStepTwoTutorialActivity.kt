/*
 * Runs the second easy-setup tutorial step on UmobyEasySetupStepTwoTutorialView. The toolbar's
 * back icon finishes the activity. Next stores the easy setup mode in settings and opens the
 * config UI. A permission path leads to the Wi-Fi settings screen, and its result brings the user
 * to the Wi-Fi listing.
 */
package com.quaritec.umoby.ui.tutorial

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.jakewharton.rxbinding4.view.clicks
import com.quaritec.relaxandrelieve.shared.AppSettings
import com.quaritec.umoby.ui.ModuleRequest
import com.quaritec.umoby.ui.UmobyUI
import com.quaritec.umoby.ui.setup.UmobySetup
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@AndroidEntryPoint
class UmobyEasySetupStepTwoTutorialActivity : Hilt_UmobyEasySetupStepTwoTutorialActivity() {
    /**
     * Filled in by Hilt during super.onCreate, before the Next click can write to it.
     */
    @Inject
    lateinit var settings: AppSettings

    private val permissions = listOf(
        Manifest.permission.ACCESS_NETWORK_STATE
    )

    /**
     * Built on first access, which is the setContentView call in onCreate.
     */
    private val view by lazy {
        UmobyEasySetupStepTwoTutorialView(context = this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(view)

        with(view.toolbar) {
            enableBackNavigationIcon()
            setNavigationOnClickListener { finish() }
        }

        // throttleFirst lets only the first click in each one-second window through, so a fast
        // double tap does not store the mode and open the config UI twice.
        view.buttonNext.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {

                // The mode is written before the config UI opens.
                settings.umoby_setup = UmobySetup.EASY

                UmobyUI.instance().openConfigUI("easy-setup")
            }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only the request code is checked, so the listing opens for any result code from the
        // Wi-Fi settings screen.
        if (requestCode == ModuleRequest.REQUEST_WIFI) {
            UmobyUI.instance().openWifiListingUI()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        results: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, results)

        // 1002 matches the code passed in requestRequiredPermission. An empty results array, as on
        // a cancelled dialog, or any denial leaves the user on this screen.
        if (requestCode == 1002) {
            if (results.isNotEmpty() && results.filter { it == PackageManager.PERMISSION_GRANTED }.size == results.size) {
                onPermissionGranted()
            }
        }
    }

    private fun requestRequiredPermission() {
        // With only ACCESS_NETWORK_STATE in the list, this makes either one permission request or
        // one direct move on to Wi-Fi settings.
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(
                    this, permission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(this, permissions.toTypedArray(), 1002)
            } else {
                onPermissionGranted()
            }
        }
    }

    private fun onPermissionGranted() {
        // REQUEST_WIFI tags the launch so onActivityResult can recognise its return.
        UmobyUI.instance().openWifiSettingsUI(requestCode = ModuleRequest.REQUEST_WIFI)
    }
}
