/*
 * Shows the paged tutorial and closes on either toolbar navigation or the bottom button. Button
 * clicks are throttled to one per second, so rapid taps call finish once.
 */
package com.quaritec.umoby.ui.tutorial

import android.os.Bundle
import com.jakewharton.rxbinding4.view.clicks
import com.quaritec.core.ui.base.CoreBaseActivity
import java.util.concurrent.TimeUnit

class UmobyTutorialActivity : CoreBaseActivity() {

    private val tutorialView by lazy { UmobyTutorialActivityView(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(tutorialView)
        tutorialView.toolbar.setNavigationOnClickListener {
            this.finish()
        }
        tutorialView.buttonView.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            this.finish()
        }
    }
}
