/*
 * Shows the screen reached after a connection step, with content chosen by the stored umoby_setup
 * value. In EASY mode it shows a check icon and a done button that opens the device list;
 * otherwise it shows the tutorial step and a button that opens Wi-Fi settings for a result. On
 * return from Wi-Fi settings it checks both location permissions, asks for any missing ones with
 * request code 1001, and once all are granted reads the current SSID. Only a non-blank SSID that
 * does not start with "OS2203", ignoring case, moves on to the phone-connected screen.
 */
package com.quaritec.umoby.ui.landing

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import com.bumptech.glide.Glide
import com.jakewharton.rxbinding4.view.clicks
import com.quaritec.composeui.constraintBottomToTopOf
import com.quaritec.composeui.constraintEndToStartOf
import com.quaritec.composeui.constraintStartToEndOf
import com.quaritec.composeui.constraintTopToBottomOf
import com.quaritec.core.ui.common.extension.bold
import com.quaritec.core.ui.common.extension.isSimplifiedChinese
import com.quaritec.core.ui.common.extension.isTraditionalChinese
import com.quaritec.core.ui.common.extension.show
import com.quaritec.core.ui.common.extension.gone
import com.quaritec.core.ui.common.extension.text
import com.quaritec.relaxandrelieve.shared.AppSettings
import com.quaritec.relaxandrelieve.shared.extension.ssid
import com.quaritec.relaxandrelieve.shared.extension.wifiManager
import com.quaritec.umoby.ui.ModuleRequest
import com.quaritec.umoby.ui.R
import com.quaritec.umoby.ui.UmobyUI
import com.quaritec.umoby.ui.setup.UmobySetup
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@AndroidEntryPoint
class UmobyConnectedActivity : Hilt_UmobyConnectedActivity() {

    /**
     * Read in onCreate after super.onCreate and again on each button click, so a changed setting
     * affects later clicks.
     */
    @Inject
    lateinit var settings: AppSettings

    /**
     * Both entries must be granted before the SSID is read; onWifiConnected compares its count
     * with this list's size.
     */
    private val locationPermissions = listOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION,
    )

    /**
     * Built on first use inside onCreate, when the activity can serve as a context.
     */
    private val connectedView by lazy { UmobyConnectedView(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(connectedView)
        // The click handler set here reads the setup mode at click time, not at creation.
        initView()

        if (settings.umoby_setup == UmobySetup.EASY) {
            connectedView.title.text(R.string.umoby_connected_title).bold()
            connectedView.iconConnected.show()
            connectedView.button.text(R.string.btn_done)
            connectedView.button.show()
            val resId = when {
                Locale.getDefault().isTraditionalChinese -> R.drawable.img_umoby_smart_connected_to_mobile_connected_to_network_tc
                Locale.getDefault().isSimplifiedChinese -> R.drawable.img_umoby_smart_connected_to_mobile_connected_to_network_sc
                else -> R.drawable.img_umoby_smart_connected_to_mobile_connected_to_network_en
            }
            Glide.with(this)
                .load(resId)
                .into(connectedView.thumbnail)
            // With step gone, the title's goneMarginTop applies, placing it 24 below the check
            // icon.
            connectedView.step.gone()
            // Re-pins the thumbnail with a single 8 margin above; the other branch uses 20 on all
            // four sides.
            connectedView.thumbnail.constraintTopToBottomOf(connectedView.title, 8)
                .constraintBottomToTopOf(connectedView.labelTutorial)
                .constraintStartToEndOf(connectedView.guidelineStart)
                .constraintEndToStartOf(connectedView.guidelineEnd)
        } else {
            // With the icon gone, step falls back to its goneMarginTop, sitting 24 below the
            // toolbar, with the title 8 below step.
            connectedView.iconConnected.gone()
            connectedView.title.text(R.string.tutorial_config_step_6_title).bold()
            connectedView.button.text(R.string.btn_mobile_setting)
            connectedView.step.show()
            // The label starts hidden in the view, so only this branch reveals it.
            connectedView.labelTutorial.show()
            val resId = when {
                Locale.getDefault().isTraditionalChinese -> R.drawable.img_umoby_smart_connected_to_network_tc
                Locale.getDefault().isSimplifiedChinese -> R.drawable.img_umoby_smart_connected_to_network_sc
                else -> R.drawable.img_umoby_smart_connected_to_network_en
            }
            Glide.with(this)
                .load(resId)
                .into(connectedView.thumbnail)
            connectedView.button.show()
            connectedView.thumbnail.constraintTopToBottomOf(connectedView.title, 20)
                .constraintBottomToTopOf(connectedView.labelTutorial, 20)
                .constraintStartToEndOf(connectedView.guidelineStart, 20)
                .constraintEndToStartOf(connectedView.guidelineEnd, 20)
        }
    }

    /**
     * Any result code for REQUEST_WIFI triggers the check, since the Wi-Fi and permission state
     * are read afresh there.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == ModuleRequest.REQUEST_WIFI){
            onWifiConnected()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, results: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, results)
        when(requestCode){
            1001 -> {
                // Proceeds only when every returned result is granted; for example, coarse granted
                // and fine denied gives 1 of 2 and nothing happens. An empty array, as when the
                // request is interrupted, also does nothing.
                if (results.isNotEmpty() && results.filter { it == PackageManager.PERMISSION_GRANTED }.size == results.size) {
                    onPermissionGranted()
                }
            }
        }
    }

    private fun initView() {
        // throttleFirst passes the first click in each one-second window and drops the rest, so a
        // double tap opens the next screen once.
        connectedView.button.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            if (settings.umoby_setup == UmobySetup.EASY)
                UmobyUI.instance().openDeviceListingUI(true)
            else
                UmobyUI.instance().openWifiSettingsUI(requestCode = ModuleRequest.REQUEST_WIFI)
        }
    }

    /**
     * checkSelfPermission returns only granted or denied, so each permission either raises
     * grantedCount or joins the request list, and at most one of the two checks below fires.
     */
    private fun onWifiConnected() {
        var grantedCount = 0
        val requestPermissions = mutableListOf<String>()
        for (permission in locationPermissions) {
            when (checkSelfPermission(permission)) {
                PackageManager.PERMISSION_GRANTED -> {
                    Log.i("Permission", "$permission is already granted")
                    grantedCount++
                }

                PackageManager.PERMISSION_DENIED -> {
                    Log.i("Permission", "$permission is not granted yet")
                    requestPermissions += permission
                }
            }
        }
        if (requestPermissions.size > 0) {
            // 1001 must match the code handled in onRequestPermissionsResult, which resumes the
            // flow once the user answers.
            requestPermissions(requestPermissions.toTypedArray(), 1001)
        }
        // Example: both already granted gives 2 == 2, so the SSID is read at once without a
        // prompt.
        if (grantedCount == locationPermissions.size) {
            onPermissionGranted()
        }
    }

    /**
     * Reached only after both location permissions are granted, which Android requires before it
     * reveals the SSID.
     */
    private fun onPermissionGranted() {
        val ssid = wifiManager().ssid()
        // A blank or prefixed SSID leaves the user on this screen with no message; they can retry
        // through the button.
        if (ssid.isNotBlank() && ssid.isNotEmpty() && !ssid.startsWith("OS2203", true)) {
            // Connected
            Log.d("Wifi", "Connected to $ssid")
            UmobyUI.instance().openUmobyPhoneConnectedUI(true)
        }
    }
}
