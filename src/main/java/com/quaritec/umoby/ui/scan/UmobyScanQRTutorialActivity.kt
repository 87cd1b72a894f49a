/*
 * Shows the scan tutorial layout, which closes only through its button. Back presses are
 * swallowed, and taps within one second of the first are dropped, so finish runs once per burst.
 */
package com.quaritec.umoby.ui.scan

import android.os.Bundle
import com.jakewharton.rxbinding4.view.clicks
import com.quaritec.core.ui.base.CoreBaseActivity
import java.util.concurrent.TimeUnit

class UmobyScanQRTutorialActivity : CoreBaseActivity() {
  private val v by lazy { UmobyScanQRTutorialView(this) }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(v)

    setupUI()
  }

  override fun onBackPressed() {
    // none
  }

  private fun setupUI() {
    v.button.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
      finish()
    }
  }
}
