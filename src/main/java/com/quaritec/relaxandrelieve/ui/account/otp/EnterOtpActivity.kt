/*
 * Lets the user enter a one-time code for the email address passed in the intent, either to
 * confirm an account or, when the reset extra is true, together with a new password to reset it.
 * initView reads the reset flag, hides the password fields in confirm mode, and wires the pin view
 * and buttons to build JSON bodies from the email extra and the typed code. Requests go to
 * PasswordViewModel, and initObservable reacts to its results by finishing with RESULT_OK on
 * success or showing an alert on failure. A two-minute timer reveals the resend option, and its
 * disposable is kept so onDestroy can dispose it.
 */
package com.quaritec.relaxandrelieve.ui.account.otp

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.google.gson.JsonObject
import com.quaritec.relaxandrelieve.common.extension.alertDialog
import com.quaritec.relaxandrelieve.common.extension.autoShow
import com.quaritec.relaxandrelieve.common.extension.defaultButton
import com.quaritec.relaxandrelieve.common.extension.hideProgressDialog
import com.quaritec.relaxandrelieve.common.extension.isPasswordValid
import com.quaritec.relaxandrelieve.common.extension.showProgressDialog
import com.quaritec.relaxandrelieve.common.extension.text
import com.quaritec.relaxandrelieve.common.extension.underline
import com.quaritec.relaxandrelieve.R
import com.quaritec.relaxandrelieve.databinding.ActivityEnterOtpBinding
import com.quaritec.relaxandrelieve.ui.account.password.PasswordViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber
import java.util.concurrent.TimeUnit
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class EnterOtpActivity : Hilt_EnterOtpActivity() {
    /**
     * Set once in initView from EXTRA_RESET; every listener branches on it to choose the confirm
     * flow or the reset flow.
     */
    private var isReset = false
    private var resendTimerDisposable: Disposable? = null

    /**
     * Thread-safety mode NONE skips locking; the binding is only touched from main-thread
     * lifecycle callbacks and listeners.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityEnterOtpBinding.inflate(layoutInflater)
    }
    private val vm: PasswordViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before initView, which reads and changes views on this binding.
        setContentView(binding.root)
        initView()
        initObservable()
    }

    override fun onDestroy() {
        // Disposed before super so the timer callback cannot change views after the activity is
        // destroyed.
        resendTimerDisposable?.dispose()
        super.onDestroy()
    }

    private fun initView() {
        binding.toolbar.setNavigationOnClickListener {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }

        binding.buttonResend.underline(getString(R.string.btn_resend_otp))

        // The intent must carry extras; if they are missing, this throws and the screen fails to
        // start.
        isReset = intent.extras!!.getBoolean(EXTRA_RESET)
        binding.textViewDescription.text =
            getString(if (isReset) R.string.otp_instructions_2 else R.string.otp_instructions_1)

        // The confirm flow needs only the code, so the new-password fields are hidden.
        if (!isReset) {
            binding.tilPassword.visibility = View.GONE
            binding.textInputLayoutRetypePassword.visibility = View.GONE
        }

        // Confirm mode submits as soon as the pin is complete; reset mode waits for the submit
        // button because it also needs the new password.
        binding.pinView.setOnFinishInputListener {
            Timber.tag("uCrown - Activity").d("CODE entered")
            if (!isReset) {
                val json =
                    JsonObject().apply { addProperty("email", intent.getStringExtra("email")) }
                vm.confirmOtp(json.apply {
                    addProperty("confirmationCode", binding.pinView.getText())
                })
            }
        }

        // Reveal the resend option after two minutes.
        Observable.timer(2, TimeUnit.MINUTES)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                binding.textViewOtpTutorial.visibility = View.VISIBLE
                binding.buttonResend.visibility = View.VISIBLE
            }.let { resendTimerDisposable = it }

        binding.buttonResend.setOnClickListener {
            val json = JsonObject().apply { addProperty("email", intent.getStringExtra("email")) }
            // Passes the flag so the view model can pick the resend request that matches the
            // current flow.
            vm.resendOtp(isReset, json)
        }

        binding.buttonSubmit.setOnClickListener {
            // Same request the pin listener sends, so confirm mode can also be submitted by the
            // button.
            if (!isReset) {
                Timber.tag("uCrown - Activity").d("CODE entered")
                val json =
                    JsonObject().apply { addProperty("email", intent.getStringExtra("email")) }
                vm.confirmOtp(json.apply {
                    addProperty("confirmationCode", binding.pinView.getText())
                })
                return@setOnClickListener
            }

            val password = binding.tilPassword.text()
            val rePassword = binding.textInputLayoutRetypePassword.text()

            // Both entries must pass the validity check before they are compared; otherwise the
            // password rules are shown.
            if (!password.isPasswordValid() || !rePassword.isPasswordValid()) {
                alertDialog(
                    message = resources.getString(R.string.ph_password_tutorial)
                ).autoShow()
                return@setOnClickListener
            }

            val code = binding.pinView.getText()
            if (password == rePassword) {
                // A blank code returns without any message.
                if (code.isBlank()) {
                    return@setOnClickListener
                } else {
                    val json =
                        JsonObject().apply {
                            addProperty("email", intent.getStringExtra("email"))
                        }
                    vm.resetPassword(json.apply {
                        addProperty("confirmationCode", binding.pinView.getText())
                        addProperty("newPassword", password)
                    })
                }
            } else {
                alertDialog(
                    message = getString(R.string.prompt_password_not_equal)
                ).autoShow()
            }
        }
    }

    private fun initObservable() {
        vm.loadingObservable.observe(this) {
            // Comparing with true keeps a null value on the hide branch.
            if (it == true) showProgressDialog() else hideProgressDialog()
        }

        vm.confirmOtpResponseObservable.observe(this) {
            // On success the caller receives RESULT_OK; on failure the screen stays open so the
            // user can try again.
            if (it.success) {
                setResult(Activity.RESULT_OK)
                finish()
            } else {
                alertDialog(
                    message = getString(R.string.prompt_verification_failed)
                ).defaultButton().autoShow()
            }
        }

        vm.resendOtpResponseObservable.observe(this) {
            if (it.success) {
                // After a successful resend the old digits are cleared so the new code can be
                // typed.
                binding.pinView.clear()
            } else {
                alertDialog(
                    message = getString(R.string.prompt_resend_otp_failed)
                ).defaultButton().autoShow()
            }
        }

        vm.resetPasswordResponseObservable.observe(this) {
            if (it.success) {
                setResult(Activity.RESULT_OK)
                finish()
            } else {
                alertDialog(
                    message = getString(R.string.prompt_reset_password_failed)
                ).defaultButton().autoShow()
            }
        }

        // Success here only hides the progress dialog and keeps the screen open; failure reuses
        // the reset-failure message.
        vm.forgotPasswordResponseObservable.observe(this) {
            if (it.success) {
                hideProgressDialog()
            } else {
                alertDialog(
                    message = getString(R.string.prompt_reset_password_failed)
                ).defaultButton().autoShow()
            }
        }
    }

    companion object {
        /**
         * Key for the boolean extra that callers set to choose reset mode; a false value means the
         * confirm flow.
         */
        const val EXTRA_RESET = "reset"
    }
}
