/*
 * Drives the pairing screen for a uCrown device handed in through the launching intent under the
 * key "device". onCreate reads that device and subscribes once to the view model's connection
 * status, and each onResume resets the screen to the pairing card and asks the view model to
 * connect. A CONNECTED status stores the device id in settings, shows the success card and moves
 * on to validation or login. A FAILED status shows the failure card, whose try-again button
 * disconnects and returns to the tutorial. The status subscription lives until onDestroy.
 */
package com.quaritec.relaxandrelieve.ui.products.ucrown.pair

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.jakewharton.rxbinding4.view.clicks
import com.quaritec.relaxandrelieve.common.PairingState
import com.quaritec.relaxandrelieve.databinding.ActivityUcrownPairingBinding
import com.quaritec.relaxandrelieve.shared.AppSettings
import com.quaritec.relaxandrelieve.ui.account.auth.LoginActivity
import com.quaritec.relaxandrelieve.ui.onboarding.validation.ProductValidationActivity
import com.quaritec.relaxandrelieve.ui.products.ucrown.tutorial.UcrownTutorialActivity
import com.quaritec.ucrown.ConnectState
import com.quaritec.ucrown.UcrownDevice
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class UcrownPairingActivity : Hilt_UcrownPairingActivity() {

    /**
     * Inflated on first access, which happens in setContentView; the binding is only used from the
     * main thread, so no locking is needed.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityUcrownPairingBinding.inflate(layoutInflater)
    }

    private val vm: UcrownPairVM by viewModels()

    @Inject
    lateinit var settings: AppSettings

    /**
     * Set only when the intent extras contain "device"; without it, the first onResume throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var ucrownDevice: UcrownDevice

    private var connectStatusDisposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // get extras
        val extras = intent.extras
        if (extras != null && extras.containsKey("device")) {
            ucrownDevice = extras.getParcelable("device")!!
        }

        // Listener for try again
        binding.buttonTryAgain.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                // Disconnects through the view model before this screen is finished and the
                // tutorial restarts pairing.
                vm.disconnect()
                Intent(this@UcrownPairingActivity, UcrownTutorialActivity::class.java).also {
                    // CLEAR_TASK together with NEW_TASK makes the tutorial the root of a fresh
                    // task, dropping this screen and everything beneath it.
                    it.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivityForResult(it, -1)
                }
                finish()
            }

        // Subscribe to ucrown state
        subscribe()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, so each resume starts a new connection attempt
        // and shows the pairing card again.
        connectToUcrown()
    }

    override fun onDestroy() {
        connectStatusDisposable?.dispose()
        super.onDestroy()
    }

    private fun connectToUcrown() {
        // display pairing layout
        pairingStateView(PairingState.PAIRING)

        vm.connect(ucrownDevice.data)
    }

    @SuppressLint("SetTextI18n")
    private fun subscribe() {
        // Change view based on connection state
        connectStatusDisposable = vm.connectStatus.observeOn(AndroidSchedulers.mainThread())
            .subscribe { connectState ->
                when (connectState) {
                    ConnectState.CONNECTED -> {
                        // Saved before navigating away, so the id is kept even though this screen
                        // finishes right after.
                        settings.productUcrownLastPaired = ucrownDevice.id
                        binding.textViewDeviceDetails.text = ucrownDevice.name + "\n" + ucrownDevice.id
                        pairingStateView(PairingState.PAIRING_SUCCESSFUL)
                        gotoNextPage()
                    }
                    ConnectState.FAILED -> {
                        pairingStateView(PairingState.PAIRING_FAILED)
                    }
                    else -> {
                        // no implementation
                    }
                }
            }
    }

    /**
     * Exactly one of the three cards is visible; any state other than success or failure, such as
     * PAIRING, shows the pairing card.
     */
    private fun pairingStateView(state: PairingState) {
        if (state == PairingState.PAIRING_SUCCESSFUL) {
            binding.pairingCardView.visibility = View.GONE
            binding.successfulPairCardView.visibility = View.VISIBLE
            binding.unsuccessfulPairCardView.visibility = View.GONE
        } else if (state == PairingState.PAIRING_FAILED) {
            binding.pairingCardView.visibility = View.GONE
            binding.successfulPairCardView.visibility = View.GONE
            binding.unsuccessfulPairCardView.visibility = View.VISIBLE
        } else {
            binding.pairingCardView.visibility = View.VISIBLE
            binding.successfulPairCardView.visibility = View.GONE
            binding.unsuccessfulPairCardView.visibility = View.GONE
        }
    }

    private fun gotoNextPage() {
        // A logged-in user goes to product validation and anyone else to login, each as the root
        // of a new task.
        if (settings.isLoggedIn()) {
            Intent(this@UcrownPairingActivity, ProductValidationActivity::class.java).also {
                it.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivityForResult(it, -1)
            }
            finish()
        } else {
            Intent(this@UcrownPairingActivity, LoginActivity::class.java).also {
                it.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivityForResult(it, -1)
            }
            finish()
        }
    }

    /**
     * Leaves out the super call, so the back button only logs and never closes the screen during
     * pairing.
     */
    override fun onBackPressed() {
        Timber.tag("uCrown - Activity").d("onBackPressed: disabled")
    }
}
