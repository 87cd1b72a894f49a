/*
 * Shows the easy-configuration failure screen and wires its two actions to UmobyUI: retry reopens
 * the easy-configuration tutorial at step one, and manual setup opens the manual tutorial at step
 * two with the given arguments.
 */
package com.quaritec.umoby.ui.landing

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.jakewharton.rxbinding4.view.clicks
import com.quaritec.umoby.ui.UmobyUI
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
class UmobyEasyConfigFailedActivity : Hilt_UmobyEasyConfigFailedActivity() {

    private val view: UmobyEasyConfigFailedView by lazy { UmobyEasyConfigFailedView(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(view)
        initView()
    }

    private fun initView() {
        // throttleFirst passes the first click and drops the rest for one second, so a double tap
        // opens only one screen.
        view.tryagain.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                UmobyUI.instance().openEasyConfigTutorialStepOneUI()
            }
        view.setupManually.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                UmobyUI.instance().openManualTutorialStepTwoUI("reset-ap-config", true)
            }
    }
}
