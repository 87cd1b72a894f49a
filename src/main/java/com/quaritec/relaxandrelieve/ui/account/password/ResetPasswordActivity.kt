/*
 * Takes an email address, sends it to the view model's forgotPassword as a JSON body under the key
 * "email", and sends the user on to the OTP screen depending on the reply. The keyboard's done
 * action and the submit button start a request, and both skip blank input. The observer either
 * opens the OTP screen with a reset flag or restores the form and handles the error. Both OTP
 * launches store the email in settings and use REQUEST_OTP_CODE, and a RESULT_OK reply finishes
 * this activity.
 */
package com.quaritec.relaxandrelieve.ui.account.password

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.google.gson.JsonObject
import com.quaritec.relaxandrelieve.common.Request
import com.quaritec.relaxandrelieve.common.extension.gone
import com.quaritec.relaxandrelieve.common.extension.putExtra
import com.quaritec.relaxandrelieve.common.extension.show
import com.quaritec.relaxandrelieve.common.extension.showNoConnectionDialog
import com.quaritec.relaxandrelieve.common.extension.text
import com.quaritec.relaxandrelieve.shared.extension.viewBinding
import com.quaritec.relaxandrelieve.databinding.ActivityResetPasswordBinding
import com.quaritec.relaxandrelieve.interfaces.DoneOnEditorActionListener
import com.quaritec.relaxandrelieve.shared.AppSettings
import com.quaritec.relaxandrelieve.shared.exceptions.NoInternetConnectionException
import com.quaritec.relaxandrelieve.shared.exceptions.StatusException
import com.quaritec.relaxandrelieve.shared.state.StatusValue
import com.quaritec.relaxandrelieve.ui.account.otp.EnterOtpActivity
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import javax.inject.Inject

@AndroidEntryPoint
class ResetPasswordActivity : Hilt_ResetPasswordActivity() {

    private val binding by viewBinding(ActivityResetPasswordBinding::inflate)
    @Inject
    lateinit var settings: AppSettings
    private val vm by viewModels<PasswordViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is inflated lazily, so the content view is set from it before initView wires
        // listeners to its views.
        setContentView(binding.root)
        initView()
        // The observer uses this activity as its lifecycle owner, so replies are delivered only
        // while the activity is active.
        initObservable()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Any result other than RESULT_OK, including a cancel from the back button, puts the
            // email form back.
            Request.REQUEST_OTP_CODE -> {
                if (resultCode == RESULT_OK) {
                    finish()
                } else {
                    binding.groupV1.show()
                    binding.groupV2.gone()
                }
            }
        }
    }

    private fun requestReset() {
        // The views swap before the request is sent. They swap back when the request fails or
        // the OTP screen returns without RESULT_OK.
        binding.groupV1.gone()
        binding.groupV2.show()
        val text = binding.editTextEmail.text.toString()
        val json = JsonObject().apply {
            addProperty("email", text)
        }
        vm.forgotPassword(json)
    }

    private fun showOneTimePasswordPage() {
        val email = binding.editTextEmail.text.toString()
        settings.email = email
        // The bundle returned by this putExtra extension is checked for null, and its extras are
        // attached only when it is non-null.
        val bundle = Bundle().putExtra("email", email)
        val intent = Intent(this, EnterOtpActivity::class.java)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        startActivityForResult(intent, Request.REQUEST_OTP_CODE)
    }

    private fun showOneTimePasswordPageForReset() {
        val email = binding.editTextEmail.text.toString()
        settings.email = email
        val bundle = Bundle()
        bundle.putExtra("email", email)
        // The reset flag is the only difference from showOneTimePasswordPage, which sends just the
        // email.
        bundle.putExtra("reset", true)
        val intent = Intent(this, EnterOtpActivity::class.java)
        intent.putExtras(bundle)
        startActivityForResult(intent, Request.REQUEST_OTP_CODE)
    }

    private fun initView() {
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.editTextEmail.setOnEditorActionListener(object : DoneOnEditorActionListener(){
            override fun onDone() {
                // Null or whitespace-only input such as "   " sends nothing, and the views are not
                // swapped.
                if (!binding.editTextEmail.text().isNullOrBlank()) {
                    requestReset()
                }
            }
        })
        binding.buttonSubmit.setOnClickListener {
            val text = binding.editTextEmail.text()
            if (!text.isNullOrBlank()) {
                requestReset()
            }
        }
    }

    private fun initObservable() {
        vm.forgotPasswordResponseObservable.observe(this) {
            // On success groupV2 stays visible until the OTP screen returns its result.
            if (it.success) {
                showOneTimePasswordPageForReset()
            } else {
                binding.groupV1.show()
                binding.groupV2.gone()
                when (it.throwable) {
                    // A failure without a throwable only restores the form, with no dialog and no
                    // log.
                    null -> return@observe
                    is NoInternetConnectionException -> {
                        showNoConnectionDialog()
                    }
                    is StatusException -> {
                        // UNVERIFIED and RESET_VERIFIED both open the OTP screen without the reset
                        // flag. Any other status is only logged.
                        when ((it.throwable as StatusException).statusValue) {
                            StatusValue.UNVERIFIED -> {
                                showOneTimePasswordPage()
                            }
                            StatusValue.RESET_VERIFIED -> {
                                showOneTimePasswordPage()
                            }
                            else -> {
                                Timber.tag("Relax&Relieve").d("Reset password failed")
                            }
                        }
                    }
                    else -> {
                        // Any other error is only logged at debug level, after the form has
                        // already been restored.
                        Timber.tag("Relax&Relieve").d(it.throwable.toString())
                    }
                }
            }
        }
    }
}
