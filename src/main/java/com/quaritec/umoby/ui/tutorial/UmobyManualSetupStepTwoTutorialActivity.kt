/*
 * Shows the second manual-setup tutorial screen and routes the user onward or back. The view is
 * built lazily and set as content in onCreate. The toolbar arrow, system back and the next button
 * all hand navigation to the shared UmobyUI instance.
 */
package com.quaritec.umoby.ui.tutorial

import android.os.Bundle
import com.jakewharton.rxbinding4.view.clicks
import com.quaritec.relaxandrelieve.shared.AppSettings
import com.quaritec.umoby.ui.UmobyUI
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@AndroidEntryPoint
class UmobyManualSetupStepTwoTutorialActivity : Hilt_UmobyManualSetupStepTwoTutorialActivity() {
    @Inject
    lateinit var settings: AppSettings
    private val view by lazy { UmobyManualSetupStepTwoTutorialView(this) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(view)

        view.toolbar.apply {
            enableBackNavigationIcon()
            setNavigationOnClickListener {
                UmobyUI.instance().openDeviceListingUI(true)
            }
        }

        // throttleFirst passes only the first click in each one-second window, so a quick double
        // tap opens the next tutorial once.
        view.buttonNext.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            UmobyUI.instance().openAPConfigTutorialUI()
        }

    }

    /**
     * Skips super, so the default finish does not run; back behaves exactly like the toolbar
     * arrow.
     */
    override fun onBackPressed() {
        UmobyUI.instance().openDeviceListingUI(true)
    }
}
