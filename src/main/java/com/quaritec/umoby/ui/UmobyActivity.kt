/*
 * Shows a device's local HTML control page in a web view inherited from the generated Hilt base
 * class. onCreate first injects AppSettings through a Dagger component built from
 * application-level dependencies. It then reads the WifiDevice from the launch bundle; without
 * one, the activity finishes and returns before any UI work. Otherwise setupUi hands the stored
 * user to SDKTool and loads the page for the device's type. UmobyService is then started.
 */
package com.quaritec.umoby.ui

import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.norvidor.opensdk.SDKTool
import com.norvidor.opensdk.data.UserInfo
import com.quaritec.core.data.model.WifiDevice
import com.quaritec.core.ui.common.extension.bundleOrNull
import com.quaritec.core.ui.common.extension.wifiDeviceOrNull
import com.quaritec.core.ui.common.helper.AssetsHelper
import com.quaritec.relaxandrelieve.shared.AppSettings
import com.quaritec.umoby.UmobyClient
import com.quaritec.umoby.di.AppSettingsModuleDependencies
import com.quaritec.umoby.di.DaggerAppSettingsComponent
import com.quaritec.umoby.service.UmobyService
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.EntryPointAccessors
import javax.inject.Inject

@AndroidEntryPoint
class UmobyActivity : Hilt_UmobyActivity()
{
    @Inject
    lateinit var appSettings: AppSettings

    /**
     * Assigned only in setupBundle, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var device: WifiDevice

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        // Inject component
        DaggerAppSettingsComponent.builder()
            .context(this)
            .appDependencies(
                EntryPointAccessors.fromApplication(
                    applicationContext,
                    AppSettingsModuleDependencies::class.java
                )
            )
            .build()
            .inject(this)
        // Setup bundle
        setupBundle()
        // No device was passed, the activity is already closing
        if (isFinishing)
        {
            return
        }
        // Setup UI
        setupUi()
        // Runs while the device is in use; on stop it unlocks and clears the device
        startService(Intent(this, UmobyService::class.java))
    }

    /**
     * A missing bundle and a bundle without a device both reach finish(), which onCreate detects
     * through isFinishing.
     */
    private fun setupBundle()
    {
        val bundle = bundleOrNull()
        if (bundle != null)
        {
            val device = bundle.wifiDeviceOrNull()
            if (device != null)
            {
                this.device = device
                return
            }
        }
        finish()
    }

    private fun setupUi()
    {
        val info = UserInfo()
        val user = appSettings.user
        // With no stored user, SDKTool still receives an empty UserInfo.
        if (user != null)
        {
            info.userId = user.userId
            info.userName = user.email
        }
        SDKTool.setUserInfo(info)

        // Built from the device type plus the zh-cn folder and the app.html page.
        val url: String = AssetsHelper.getPath(
            device.type,
            listOf<String>("zh-cn", "app.html")
        )
        cordovaWebView.clearCache(true)
        systemWebView.settings.javaScriptEnabled = true
        systemWebView.settings.loadWithOverviewMode = true
        systemWebView.settings.allowFileAccess = true
        systemWebView.settings.allowContentAccess = true
        Log.i("Url", url)
        loadUrl(url)
    }

    override fun onBackPressed()
    {
        val listener = SDKTool.UpdateFirmwareListener { }
        // Back does not close this activity directly; it starts the unpair action that UmobyClient
        // supplies.
        val finishUmoby = Intent(UmobyClient.instance().unpair_action_url())
        startActivity(finishUmoby)
    }
}
