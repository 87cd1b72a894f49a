/*
 * Shows the registered confirmation view and turns its button into navigation: if the bundle
 * yields a Wi-Fi device, the control screen opens for it; otherwise the device list opens.
 */
package com.quaritec.umoby.ui.landing

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import com.jakewharton.rxbinding4.view.clicks
import com.quaritec.core.ui.common.extension.bundleOrNull
import com.quaritec.core.ui.common.extension.wifiDeviceOrNull
import com.quaritec.umoby.ui.UmobyUI
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
class UmobyRegisteredActivity : Hilt_UmobyRegisteredActivity() {
    private val view by lazy { UmobyRegisteredView(this) }

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(view)

        // throttleFirst passes the first tap and drops any tap within the following second, so a
        // double tap opens only one screen.
        view.button.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // The subscriber has no error handler, so this catch keeps a navigation exception
                // from escaping the stream; the failure is only logged.
                try {
                    val device = bundleOrNull()?.wifiDeviceOrNull()
                    if (device != null) {
                        UmobyUI.instance().openControlUI(true, options = Bundle().apply { putParcelable("device", device) })
                    }
                    else UmobyUI.instance().openDeviceListingUI(true)
                } catch (e: Exception) {
                    Log.e("uMobyUI", e.toString(), e)
                }
            }
    }

    /**
     * Back skips the default handling and always opens the device list, even when a device was
     * passed in.
     */
    override fun onBackPressed() {
        UmobyUI.instance().openDeviceListingUI(true)
    }
}
