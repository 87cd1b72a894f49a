/*
 * Shows the reset tutorial in one of two modes, chosen by the launching intent's action. The same
 * action decides where the toolbar, the bottom button and back lead: easy-config closes the
 * screen, while AP-config moves on to other screens through UmobyUI.
 */
package com.quaritec.umoby.ui.tutorial

import android.os.Bundle
import com.jakewharton.rxbinding4.view.clicks
import com.quaritec.core.ui.base.CoreBaseActivity
import com.quaritec.umoby.ui.UmobyUI
import java.util.concurrent.TimeUnit

const val ACTION_RESET_AP_CONFIG: String = "reset-ap-config"

const val ACTION_RESET_EASY_CONFIG: String = "reset-easy-config"

class UmobyResetConfigTutorialActivity: CoreBaseActivity() {

    private val view by lazy {UmobyResetConfigTutorialView(this)}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    private fun initView() {
        val action = intent.action
        when {
            // The wording has to be chosen before the view is shown. An action that matches
            // neither constant applies neither variant.
            action == ACTION_RESET_AP_CONFIG -> view.asAPConfig()
            action == ACTION_RESET_EASY_CONFIG -> view.asEasyConfig()
        }
        setContentView(view)
        view.toolbar.setNavigationOnClickListener {
            if(action == ACTION_RESET_EASY_CONFIG) {
                finish()
            }
            else if(action == ACTION_RESET_AP_CONFIG){
                UmobyUI.instance().openDeviceListingUI(true)
            }
        }
        // throttleFirst passes the first click and drops the rest for one second. So taps at 0 ms
        // and 400 ms act once, and a tap at 1200 ms acts again.
        view.buttonView.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            if(action == ACTION_RESET_EASY_CONFIG) {
                finish()
            }
            else if(action == ACTION_RESET_AP_CONFIG){
                UmobyUI.instance().openAPConfigTutorialUI()
            }
        }
    }

    override fun onBackPressed() {
        when {
            intent.action == ACTION_RESET_AP_CONFIG -> UmobyUI.instance().openDeviceListingUI(true)
            intent.action == ACTION_RESET_EASY_CONFIG -> finish()
        }
    }
}
