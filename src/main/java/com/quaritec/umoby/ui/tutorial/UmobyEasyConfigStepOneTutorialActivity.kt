/*
 * Shows the first easy-setup tutorial step. A throttled Next click stores EASY as the setup mode
 * and opens step two. The class also holds a permission path that checks the network-state
 * permission and opens the Wi-Fi settings for a result with REQUEST_WIFI. That result then leads
 * to the Wi-Fi listing screen.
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
class UmobyEasyConfigStepOneTutorialActivity : Hilt_UmobyEasyConfigStepOneTutorialActivity() {
    private val view by lazy { UmobyEasyConfigStepOneTutorialView(this) }

    private val permissions = listOf(Manifest.permission.ACCESS_NETWORK_STATE)

    @Inject
    lateinit var settings: AppSettings

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setContentView(view)

        // throttleFirst keeps only the first click in each second, so repeated taps within that
        // window do not open step two again.
        view.buttonNext.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                settings.umoby_setup = UmobySetup.EASY
                UmobyUI.instance().openEasyTutorialStepTwoUI()
            }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Unlike the AP flow, no SSID is checked here. Any return from the Wi-Fi settings opens
        // the listing screen with its default argument.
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

        if (requestCode == 1002) {
            // Every result must be granted. An empty array also passes, because 0 equals 0.
            if (results.filter { it == PackageManager.PERMISSION_GRANTED }.count() == results.size) {
                onPermissionGranted()
            }
        }
    }

    //region Handle Permission
    private fun requestRequiredPermission() {
        var permissionStatus: Int

        // Each permission is checked on its own. A granted one goes straight to the Wi-Fi
        // settings; otherwise the whole list is requested under 1002, which
        // onRequestPermissionsResult matches. With the single permission listed, exactly one
        // branch runs.
        for (permission in this.permissions) {
            permissionStatus = ContextCompat.checkSelfPermission(this, permission)
            if (permissionStatus == PackageManager.PERMISSION_GRANTED) {
                this.onPermissionGranted()
            } else {
                ActivityCompat.requestPermissions(this, this.permissions.toTypedArray(), 1002)
            }
        }
    }
    //endregion
    private fun onPermissionGranted() {
        UmobyUI.instance().openWifiSettingsUI(requestCode = ModuleRequest.REQUEST_WIFI)
    }
}
