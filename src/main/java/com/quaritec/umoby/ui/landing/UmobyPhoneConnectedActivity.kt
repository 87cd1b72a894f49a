/*
 * Shows the phone-connected confirmation screen with a locale-specific image and leads on to the
 * device list. The image is chosen from the default locale and loaded by Glide into the view's
 * thumbnail. Both the button, throttled to one click per second, and the back key open the device
 * listing through UmobyUI.
 */
package com.quaritec.umoby.ui.landing

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.jakewharton.rxbinding4.view.clicks
import com.quaritec.core.ui.common.extension.isSimplifiedChinese
import com.quaritec.core.ui.common.extension.isTraditionalChinese
import com.quaritec.relaxandrelieve.shared.AppSettings
import com.quaritec.umoby.ui.R
import com.quaritec.umoby.ui.UmobyUI
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@AndroidEntryPoint
class UmobyPhoneConnectedActivity : Hilt_UmobyPhoneConnectedActivity() {

    @Inject
    lateinit var settings: AppSettings

    private val v: UmobyPhoneConnectedView by lazy { UmobyPhoneConnectedView(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(v)
        initView()
    }

    private fun initView() {
        // Traditional Chinese is checked before Simplified, and every other locale falls back to
        // the English image.
        val resId = if (Locale.getDefault().isTraditionalChinese) {
            R.drawable.img_umoby_smart_connected_to_mobile_connected_to_network_tc
        } else {
            if (Locale.getDefault().isSimplifiedChinese)
                R.drawable.img_umoby_smart_connected_to_mobile_connected_to_network_sc
            else
                R.drawable.img_umoby_smart_connected_to_mobile_connected_to_network_en
        }

        Glide.with(this)
            .load(resId)
            .into(v.thumbnail)

        v.button.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                UmobyUI.instance().openDeviceListingUI(true)
            }
    }

    /**
     * super is not called, so the default back handling does not run, and back leads to the same
     * device listing as the button.
     */
    override fun onBackPressed() {
        UmobyUI.instance().openDeviceListingUI(true)
    }
}
