/*
 * Lets a signed-in user change their password. On submit, the click handler checks the three input
 * fields locally, then builds a JSON body with the old password, the new password and the stored
 * access token, and hands it to the view model. Results come back through two LiveData observers:
 * one toggles a progress dialog, and the other either closes the screen or shows an error dialog.
 * The view must be set from the binding before the listeners and observers are attached.
 */
package com.quaritec.relaxandrelieve.ui.account.password

import android.os.Bundle
import androidx.activity.viewModels
import com.google.gson.JsonObject
import com.quaritec.relaxandrelieve.R
import com.quaritec.relaxandrelieve.common.extension.alertDialog
import com.quaritec.relaxandrelieve.common.extension.autoShow
import com.quaritec.relaxandrelieve.common.extension.defaultButton
import com.quaritec.relaxandrelieve.common.extension.hideProgressDialog
import com.quaritec.relaxandrelieve.common.extension.showNoConnectionDialog
import com.quaritec.relaxandrelieve.common.extension.showProgressDialog
import com.quaritec.relaxandrelieve.common.extension.toast
import com.quaritec.relaxandrelieve.common.extension.add
import com.quaritec.relaxandrelieve.common.extension.isPasswordValid
import com.quaritec.relaxandrelieve.common.extension.text
import com.quaritec.relaxandrelieve.databinding.ActivityChangePasswordBinding
import com.quaritec.relaxandrelieve.shared.AppSettings
import com.quaritec.relaxandrelieve.shared.exceptions.NoInternetConnectionException
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class ChangePasswordActivity : Hilt_ChangePasswordActivity() {
    @Inject
    lateinit var settings: AppSettings

    /**
     * Synchronization is skipped because the binding is only read on the main thread, in onCreate
     * and in UI callbacks.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityChangePasswordBinding.inflate(layoutInflater) }
    private val vm: PasswordViewModel by viewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView()
        initObservable()
    }


    private fun initView() {
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.buttonSubmit.setOnClickListener {
            val oldPassword = binding.textInputLayoutOldPassword.text()
            val newPassword = binding.textInputLayoutNewPassword.text()
            val confirmPassword = binding.textInputLayoutConfirmPassword.text()

            // This format check runs before the blank check, so a blank old password reaches the
            // required-data message only when both new fields already pass. The old password
            // itself is never format-checked.
            if (!newPassword.isPasswordValid() || !confirmPassword.isPasswordValid()) {
                alertDialog(
                    message = getString(R.string.prompt_password_tutorial)
                ).defaultButton().autoShow()
                return@setOnClickListener
            }

            if (oldPassword.isNullOrBlank() || newPassword.isNullOrBlank() || confirmPassword.isNullOrBlank()) {
                alertDialog(
                    message = getString(R.string.prompt_required_data_message)
                ).defaultButton().autoShow()
                return@setOnClickListener
            }

            // A new password equal to the old one is rejected before the confirmation comparison
            // runs.
            if (oldPassword == newPassword) {
                alertDialog(
                    message = getString(R.string.prompt_invalid_password)
                ).defaultButton().autoShow()
                return@setOnClickListener
            }

            if (newPassword != confirmPassword) {
                alertDialog(
                    message = getString(R.string.prompt_password_not_equal)
                ).defaultButton().autoShow()
                return@setOnClickListener
            }

            val data = JsonObject().apply {
                add("oldPassword", oldPassword)
                add("newPassword", newPassword)
                // The token goes in the request body alongside the passwords rather than being
                // added by the view model here.
                add("accessToken", settings.accessToken())
            }
            vm.changePassword(data)
        }
    }

    private fun initObservable() {
        vm.loadingObservable.observe(this) {
            // A null or false value hides the dialog, so only an explicit true shows it.
            if (it == true) this.showProgressDialog() else this.hideProgressDialog()
        }
        vm.changePasswordResponseObservable.observe(this) {
            if (it.success) {
                this.toast(getString(R.string.prompt_change_password_success))
                // The toast is shown before finish because it stays visible after the activity
                // closes.
                finish()
            } else {
                val throwable = it.throwable
                if (throwable != null) {
                    // A missing connection gets its own dialog, while any other failure shows the
                    // generic change-failed message.
                    if (throwable is NoInternetConnectionException) {
                        this.showNoConnectionDialog()
                    } else {
                        alertDialog(
                            message = getString(R.string.prompt_change_password_failed)
                        ).defaultButton().autoShow()
                    }
                }
            }
        }
    }

}
