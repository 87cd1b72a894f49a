/*
 * Guides the user through access-point setup. A throttled button click checks the network-state
 * permission and requests it if it is missing. Once the permission is held, the screen records AP
 * as the setup mode and opens the system Wi-Fi settings for a result. Each time the screen resumes
 * or that settings screen returns, the connected SSID is read. A name with the expected prefix
 * sends the user on to the Wi-Fi listing screen.
 */
package com.quaritec.umoby.ui.tutorial

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.jakewharton.rxbinding4.view.clicks
import com.quaritec.relaxandrelieve.shared.AppSettings
import com.quaritec.relaxandrelieve.shared.extension.ssid
import com.quaritec.relaxandrelieve.shared.extension.wifiManager
import com.quaritec.umoby.ui.ModuleRequest
import com.quaritec.umoby.ui.UmobyUI
import com.quaritec.umoby.ui.setup.UmobySetup
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@AndroidEntryPoint
class UmobyAPConfigTutorialActivity : Hilt_UmobyAPConfigTutorialActivity() {

    private val view by lazy { UmobyAPConfigTutorialView(this) }

    private var count = 1
    private val permissions = listOf(Manifest.permission.ACCESS_NETWORK_STATE)

    @Inject
    lateinit var settings: AppSettings

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setContentView(view)

        view.toolbar.setNavigationOnClickListener { finish() }

        // throttleFirst passes only the first click in each one-second window, so a double tap
        // does not start two permission flows.
        view.buttonView.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe { requestPermission() }
    }

    override fun onResume() {
        super.onResume()

        //checking connected wifi name
        this.checkWifiSelected()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == ModuleRequest.REQUEST_WIFI) {
            this.checkWifiSelected()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        results: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, results)

        // 1002 must match the request code used in requestPermission, or this branch never runs.
        if (requestCode == 1002) {
            // Proceeds only when every returned result is granted. An empty results array also
            // passes, since a count of 0 equals a size of 0.
            if (results.filter { it == PackageManager.PERMISSION_GRANTED }.count() == results.size) {
                onPermissionGranted()
            }
        }
    }

    //region Handle Permission
    private fun requestPermission() {
        val notYetGrantedPermission = ArrayList<String>()
        var grantedCount = 0

        var permissionStatus: Int
        for (permission in this.permissions) {
            permissionStatus = checkSelfPermission(permission)
            if (permissionStatus == PackageManager.PERMISSION_GRANTED) {
                Log.i(
                    "Permission",
                    permission + " is already granted"
                )
                grantedCount++
            } else if (permissionStatus == PackageManager.PERMISSION_DENIED) {
                Log.i("Permission", permission + " is not granted yet")
                notYetGrantedPermission.add(permission)
            }
        }

        if (notYetGrantedPermission.size > 0) {
            requestPermissions(
                notYetGrantedPermission.toTypedArray(),
                1002
            )
        }

        // With the single permission listed, a granted status gives a grantedCount of 1, equal to
        // the list size, so the flow moves straight on. A denied status triggers the request
        // instead and leaves the next step to onRequestPermissionsResult.
        if (grantedCount == this.permissions.size) {
            onPermissionGranted()
        }
    }
    //endregion

    private fun onPermissionGranted() {
        // AP is stored as the chosen setup before the screen leaves. REQUEST_WIFI routes the
        // return from Wi-Fi settings back into onActivityResult.
        settings.umoby_setup = UmobySetup.AP
        UmobyUI.instance().openWifiSettingsUI(requestCode = ModuleRequest.REQUEST_WIFI)
    }

    private fun checkWifiSelected() {
        //checking connected wifi name
        val ssid: String = this.wifiManager().ssid()
        // The prefix match ignores case. Any other SSID, including an empty one, leaves the user
        // on this screen.
        if (ssid.startsWith("OS2203", true)) {

            UmobyUI.instance().openWifiListingUI(true)
        }
    }

}
