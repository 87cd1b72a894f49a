/*
 * Shows a splash layout for one second, then opens whichever first screen the app state calls for
 * and finishes. Development builds go straight to UcrownActivity. Otherwise it chooses, in order:
 * TermsActivity while terms are unaccepted, SelectRegionActivity while no region is set,
 * UcrownActivity plus UcrownService when SplashVM reports a paired, connected device, and
 * ProductListActivity otherwise. Every target opens in a new, cleared task.
 */
package com.quaritec.relaxandrelieve.ui.onboarding.splash

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import androidx.activity.viewModels
import com.quaritec.relaxandrelieve.R
import com.quaritec.relaxandrelieve.common.extension.isDevelopment
import com.quaritec.relaxandrelieve.common.extension.putExtra
import com.quaritec.relaxandrelieve.shared.AppSettings
import com.quaritec.relaxandrelieve.ui.onboarding.product.ProductListActivity
import com.quaritec.relaxandrelieve.ui.onboarding.product.SelectRegionActivity
import com.quaritec.relaxandrelieve.ui.onboarding.terms.TermsActivity
import com.quaritec.relaxandrelieve.ui.products.ucrown.main.UcrownActivity
import com.quaritec.ucrown.service.UcrownService
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {

    @Inject
    lateinit var settings: AppSettings

    /**
     * Created lazily, so SplashVM is first built inside gotoNextPage.
     */
    private val vm by viewModels<SplashVM>()

    /**
     * Stored as fields so onDestroy can cancel the exact runnable that onCreate posted.
     */
    private val handler = Handler()
    private val nextPageRunnable = Runnable {
        gotoNextPage()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        // Delay of 1000 ms before routing.
        handler.postDelayed(nextPageRunnable, 1000)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops a pending route, so leaving within the first second does not launch the next
        // screen from a destroyed splash.
        handler.removeCallbacks(nextPageRunnable)
    }

    private fun gotoNextPage() {
        // Checked before any settings, so development builds skip terms, region and device checks.
        if (isDevelopment()) {
            Intent(this, UcrownActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivityForResult(this, -1)
            }

            finish()
            return
        }

        if (settings.isAcceptedTermsAndConditions) {
            if (settings.region.isNotEmpty()) {
                // Only a paired device that is also connected takes this branch. With no paired
                // device, or one that is disconnected, control falls through to the product list.
                vm.pairedBluetoothLeDevice?.also {
                    if (vm.isConnected(it)) {
                        // The service is started before the activity that follows it.
                        startService(Intent(this, UcrownService::class.java))
                        Intent(this, UcrownActivity::class.java).apply {
                            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                            startActivityForResult(this, -1)
                        }
                        finish()
                        return
                    }
                }
                Intent(this, ProductListActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivityForResult(this, -1)
                }
            } else {
                Intent(this, SelectRegionActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivityForResult(this, -1)
                }
            }
        } else {
            // Marks TermsActivity as opened from this launch flow through the "parent" extra.
            val bundle = Bundle().putExtra("parent", true)
            Intent(this, TermsActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                if (bundle != null) {
                    putExtras(bundle)
                }
                startActivityForResult(this, -1)
            }
        }

        // Ends every path that did not already return after its own finish.
        finish()
    }

    companion object {
        private const val TAG = "SplashActivity"
    }
}
