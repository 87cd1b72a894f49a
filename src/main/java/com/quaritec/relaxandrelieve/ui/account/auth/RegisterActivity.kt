/*
 * Registers a new account from the form, then, once a one-time-code screen reports success, signs
 * in with the same email and password and moves on to a screen chosen by the saved product type.
 * The register button validates the fields, shows a loading overlay and calls vm.register. A
 * successful register response opens EnterOtpActivity for a result. onActivityResult then builds a
 * login request from the still-filled email and password fields and calls vm.login. A successful
 * login stores the tokens in two preference files before showNextPage runs. The dob and country
 * fields are set by picker dialogs and read only when the form is submitted.
 */
package com.quaritec.relaxandrelieve.ui.account.auth

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.google.gson.JsonObject
import com.quaritec.relaxandrelieve.R
import com.quaritec.relaxandrelieve.common.Request
import com.quaritec.relaxandrelieve.common.extension.add
import com.quaritec.relaxandrelieve.common.extension.alertDialog
import com.quaritec.relaxandrelieve.common.extension.autoShow
import com.quaritec.relaxandrelieve.common.extension.defaultButton
import com.quaritec.relaxandrelieve.common.extension.formatLocaleDate
import com.quaritec.relaxandrelieve.common.extension.gone
import com.quaritec.relaxandrelieve.common.extension.hideProgressDialog
import com.quaritec.relaxandrelieve.common.extension.isEmailValid
import com.quaritec.relaxandrelieve.common.extension.isNullOrBlank
import com.quaritec.relaxandrelieve.common.extension.isPasswordValid
import com.quaritec.relaxandrelieve.common.extension.languageCode
import com.quaritec.relaxandrelieve.common.extension.positiveButton
import com.quaritec.relaxandrelieve.common.extension.putExtra
import com.quaritec.relaxandrelieve.common.extension.show
import com.quaritec.relaxandrelieve.common.extension.showNoConnectionDialog
import com.quaritec.relaxandrelieve.common.extension.showProgressDialog
import com.quaritec.relaxandrelieve.common.extension.text
import com.quaritec.relaxandrelieve.common.extension.toDateOfBirthFormat
import com.quaritec.relaxandrelieve.data.local.Country
import com.quaritec.relaxandrelieve.databinding.ActivityRegisterBinding
import com.quaritec.relaxandrelieve.shared.AppSettings
import com.quaritec.relaxandrelieve.shared.BuildConfig
import com.quaritec.relaxandrelieve.shared.data.local.MassageType
import com.quaritec.relaxandrelieve.shared.data.local.Token
import com.quaritec.relaxandrelieve.shared.exceptions.EmailExistException
import com.quaritec.relaxandrelieve.shared.exceptions.NoInternetConnectionException
import com.quaritec.relaxandrelieve.shared.exceptions.StatusException
import com.quaritec.relaxandrelieve.shared.state.StatusValue
import com.quaritec.relaxandrelieve.ui.account.otp.EnterOtpActivity
import com.quaritec.relaxandrelieve.ui.dialog.CountryPickerDialog
import com.quaritec.relaxandrelieve.ui.dialog.DobDialog
import com.quaritec.relaxandrelieve.ui.dialog.GenderPickerDialog
import com.quaritec.relaxandrelieve.ui.dialog.MIN_AGE
import com.quaritec.relaxandrelieve.ui.onboarding.validation.ProductValidationActivity
import com.quaritec.umoby.ui.UmobyUI
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class RegisterActivity : Hilt_RegisterActivity() {

    /**
     * NONE mode skips locking; the binding is first touched in onCreate on the main thread, so it
     * is inflated there before setContentView.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityRegisterBinding.inflate(layoutInflater) }

    private val vm: AuthViewModel by viewModels()

    /**
     * Raw date from DobDialog, read back as year-month-day split on "-" (for example "1990-05-17"
     * gives year 1990, month 5, day 17); empty means no date was picked, so dateOfBirth is left
     * out of the request.
     */
    private var dob = ""

    /**
     * Stays null until a country is picked, which makes the required-field check fail because
     * phoneCode is taken from here, not from the text field.
     */
    private var country: Country? = null

    /**
     * Hilt sets this during super.onCreate, so it is ready before any listener or observer can use
     * it.
     */
    @Inject
    lateinit var settings: AppSettings

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Listeners are attached before the LiveData observers, so a value the view model already
        // holds reaches a screen that is fully wired.
        initView()
        initObservable()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Only a confirmed code from the OTP screen starts the login; any other result leaves the
        // loading overlay shown until back is pressed.
        if (requestCode == Request.REQUEST_OTP_CODE && resultCode == Activity.RESULT_OK) {
            showProgressDialog()
            // Written before the login call; saveLoginCredentials also stores "normal" under
            // loginType in its own preference file.
            settings.loginType = "normal"

            // Credentials are read again from the form, so login depends on the email and password
            // fields still holding what was registered.
            val email = binding.tilEmail.text()
            val password = binding.tilPassword.text()
            val signInInput = JsonObject().apply {
                add("email", email)
                add("password", password)
                add("appId", 8L)
                add("deviceType", 2L)
                add("languageCode", Locale.getDefault().languageCode())
            }
            vm.login(signInInput)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // While the overlay is up, the first back press only restores the form; a later press,
        // with the overlay gone, finishes the activity.
        if (binding.registerLoading.loadingView.visibility == View.VISIBLE) {
            binding.cardViewContent.visibility = View.VISIBLE
            binding.registerLoading.loadingView.visibility = View.GONE
            return
        }
        finish()
        super.onBackPressed()
    }

    private fun initView() {
        // The toolbar arrow goes through the same back logic, including the overlay check.
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }

        binding.textInputLayoutDateOfBirth.editText?.setOnClickListener {
            val dialog = DobDialog(this)
            // Reopening the dialog preselects the date picked earlier.
            if (dob.isNotEmpty()) {
                val dobParts = dob.split("-")
                Timber.d("DAY: ${dobParts[2].toInt()}")
                dialog.selectedYear = dobParts[0].toInt()
                dialog.selectedMonth = dobParts[1].toInt()
                dialog.selectedDay = dobParts[2].toInt()
            } else {
                // With no date yet, the dialog starts MIN_AGE years before today.
                val today = LocalDate.now()
                dialog.selectedYear = today.year - MIN_AGE
                dialog.selectedMonth = today.monthValue
                dialog.selectedDay = today.dayOfMonth
            }
            dialog.setSelectedDateListener {
                Timber.tag("uCrown - Activity").d("Date: $it")
                dob = it
                // The field shows a locale-formatted date while dob keeps the raw string that is
                // sent.
                binding.textInputLayoutDateOfBirth.editText?.setText(formatLocaleDate(dob))
            }
            dialog.show()
        }

        binding.textInputLayoutPhoneCode.editText?.setOnClickListener {
            val dialog = CountryPickerDialog(this)
            dialog.setSelectedCountryListener {
                country = it
                // Only the dial code is displayed; the code sent is read from country at submit
                // time.
                binding.textInputLayoutPhoneCode.editText?.setText("+${it.code}")
            }
            dialog.show()
        }

        binding.textInputLayoutGender.editText?.setOnClickListener {
            val dialog = GenderPickerDialog(this)
            dialog.setSelectedGenderListener { gender ->
                binding.textInputLayoutGender.editText?.setText(gender)
            }
            dialog.show()
        }

        binding.buttonRegister.setOnClickListener {

            val firstName = binding.textInputLayoutFirstname.text()
            val lastName = binding.textInputLayoutLastname.text()
            val email = binding.tilEmail.text()
            val password = binding.tilPassword.text()
            val confirmPassword = binding.textInputLayoutRetypePassword.text()
            val phoneCode = country?.code
            val phoneNumber = binding.textInputLayoutMobileNumber.text()

            // Date of birth and gender are optional. Confirm password is not in this check, but an
            // empty one still fails the match check below.
            if (firstName.isNullOrEmpty() || lastName.isNullOrEmpty() || email.isNullOrEmpty() || password.isNullOrEmpty() || phoneCode.isNullOrEmpty() || phoneNumber.isNullOrEmpty()) {
                alertDialog(message = getString(R.string.prompt_required_data_message)).defaultButton().autoShow()
                return@setOnClickListener
            }

            if (!email.isEmailValid()) {
                alertDialog(message = getString(R.string.prompt_invalid_email)).defaultButton().autoShow()
                return@setOnClickListener
            }

            // Mismatch is reported before strength, so the user fixes the match first.
            if (password != confirmPassword) {
                alertDialog(message = getString(R.string.prompt_password_not_match)).defaultButton().autoShow()
                return@setOnClickListener
            }

            // The two passwords are already equal here, so both calls return the same result.
            if (!(password.isPasswordValid() && confirmPassword.isPasswordValid())) {
                alertDialog(message = getString(R.string.prompt_password_tutorial)).defaultButton().autoShow()
                return@setOnClickListener
            }

            val registerInput = JsonObject().apply {
                addProperty("email", email)
                addProperty("password", password)
                addProperty("firstName", firstName)
                addProperty("lastName", lastName)
                addProperty("phoneCode", phoneCode)
                addProperty("phoneNumber", phoneNumber)
                addProperty("appId", 8L)
                addProperty("deviceType", 2L)
                addProperty("languageCode", Locale.getDefault().languageCode())
                // Sent only when a date was picked, converted by toDateOfBirthFormat.
                if (dob.isNotBlank()) {
                    addProperty("dateOfBirth", dob.toDateOfBirthFormat())
                }
                // Any gender text other than the localized male label, compared ignoring case, is
                // sent as "Female"; with the label "Male", typing "male" sends "Male" and anything
                // else sends "Female".
                if (binding.textInputLayoutGender.isNullOrBlank() == false) {
                    val gender = if (binding.textInputLayoutGender.text().equals(getString(R.string.ph_gender_male), true)) "Male" else "Female"
                    addProperty("gender", gender)
                }
            }

            // The form is hidden behind a two-line "please wait" label; failure handlers below
            // restore it, while success leaves it up during the OTP step.
            binding.cardViewContent.gone()
            binding.registerLoading.loadingLabel.text = String.format("%s\n%s", getString(R.string.ph_please_wait), getString(R.string.ph_creating_your_profile))
            binding.registerLoading.loadingView.show()
            vm.register(registerInput)
        }
    }

    private fun initObservable() {
        // This progress dialog is separate from the register overlay; onActivityResult also shows
        // it directly before login.
        vm.loadingObservable.observe(this) { loading ->
            if (loading == true) showProgressDialog() else hideProgressDialog()
        }

        vm.loginResponseObservable.observe(this) { response ->
            if (response.success) {
                val email = binding.tilEmail.text()
                saveLoginCredentials(response.result!!, email)
                // The password field is cleared only after the tokens are saved and before leaving
                // the screen.
                binding.tilPassword.editText!!.setText("")
                settings.email = email
                showNextPage()
            } else {
                // A failure with no throwable shows nothing.
                when (val throwable = response.throwable) {
                    null -> {}
                    is NoInternetConnectionException -> showNoConnectionDialog()
                    is StatusException -> {
                        when(throwable.statusValue) {
                            // A VERIFIED status is routed on like a success, but without saving
                            // tokens or setting settings.email.
                            StatusValue.VERIFIED -> showNextPage()
                            else -> {
                                // Pressing OK restores the form and hides the overlay, so the user
                                // can edit and resubmit.
                                alertDialog(message = getString(R.string.prompt_sign_up_failed)).positiveButton(getString(R.string.btn_ok)) { dialog, _ ->
                                    binding.cardViewContent.visibility = View.VISIBLE
                                    binding.registerLoading.loadingView.visibility = View.GONE
                                }.autoShow()
                            }
                        }
                    }
                    else -> alertDialog(message = getString(R.string.prompt_sign_up_failed)).positiveButton(getString(R.string.btn_ok)) { dialog, _ ->
                        binding.cardViewContent.visibility = View.VISIBLE
                        binding.registerLoading.loadingView.visibility = View.GONE
                    }.autoShow()
                }
            }
        }

        vm.registerResponseObservable.observe(this) { response ->
            if (response.success) {
                val email = binding.tilEmail.text()
                settings.email = email
                // The putExtra extension returns a nullable Bundle, hence the null check before
                // attaching it.
                val bundle = Bundle().putExtra("email", email)
                val intent = Intent(this, EnterOtpActivity::class.java)
                if (bundle != null) {
                    intent.putExtras(bundle)
                }
                // The result comes back through onActivityResult under REQUEST_OTP_CODE, which
                // starts the login.
                startActivityForResult(intent, Request.REQUEST_OTP_CODE)
            } else {
                when (val throwable = response.throwable) {
                    null -> {}
                    is NoInternetConnectionException -> showNoConnectionDialog()
                    is EmailExistException -> {
                        // Restores the form before the message, so the email can be changed
                        // straight away.
                        showEmailExist()
                    }
                    else -> {
                        alertDialog(message = getString(R.string.prompt_sign_up_failed)).positiveButton(getString(R.string.btn_ok)) { dialog, _ ->
                            binding.cardViewContent.visibility = View.VISIBLE
                            binding.registerLoading.loadingView.visibility = View.GONE
                        }.autoShow()
                    }
                }
            }
        }
    }

    private fun showNextPage() {
        // A null product or any type not listed here leaves the user on this screen.
        when (settings.massageProduct?.type) {
            MassageType.HEAD-> {
                // Extras come from the activity's own intent; the local val below shadows it
                // inside this branch.
                val bundle = intent.extras
                val intent = Intent(this, ProductValidationActivity::class.java).apply {
                    // Clearing the task removes this screen and everything under it from the back
                    // stack.
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                }
                if (bundle != null) {
                    intent.putExtras(bundle)
                }
                startActivityForResult(intent, RESULT_OK)
                finish()
            }
            MassageType.HANDHELD -> {
                // A saved Wi-Fi device opens its control UI directly; otherwise the device list is
                // opened. Unlike the other branches, this activity is not finished.
                if (settings.wifiDevice != null) {
                    UmobyUI.instance().openControlUI(true, options = Bundle().apply {
                        putParcelable("device", settings.wifiDevice!!)
                    })
                } else {
                    UmobyUI.instance().openDeviceListingUI(true)
                }
            }
            MassageType.LEG -> {
                // Same path as HEAD: this activity's extras are forwarded to
                // ProductValidationActivity.
                val bundle = intent.extras
                val intent = Intent(this, ProductValidationActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                }
                if (bundle != null) {
                    intent.putExtras(bundle)
                }
                startActivityForResult(intent, RESULT_OK)
                finish()
            }

            else -> {}
        }

    }

    /**
     * Tokens go to two preference files: the app's own settings and a per-user cache keyed by the
     * pool client id.
     */
    private fun saveLoginCredentials(loginResult: Token, email: String) {

        // Set status as authenticated
        val sharedPref = getSharedPreferences("parameter_settings", MODE_PRIVATE)
        val editor = sharedPref.edit()
        editor.putString("idToken", loginResult.idToken)
        editor.putString("accessToken", loginResult.accessToken)
        editor.putString("refreshToken", loginResult.refreshToken)
        editor.putString("loginType", "normal")
        editor.putString("EMAIL", email)
        // apply() writes in the background, so the following reads in this process already see the
        // new values.
        editor.putBoolean("is_logged_in", true).apply()

        // Mirror the tokens into the Cognito identity provider cache
        val prefs: SharedPreferences = this.getSharedPreferences("CognitoIdentityProviderCache", MODE_PRIVATE)
        // LastAuthUser holds the email, which names the user whose token keys below are looked up;
        // all keys share the same client-id prefix.
        val lastKey = "CognitoIdentityProvider.${BuildConfig.COGNITO_POOL_CLIENT_ID}.LastAuthUser"
        val idTokenKey = "CognitoIdentityProvider.${BuildConfig.COGNITO_POOL_CLIENT_ID}.$email.idToken"
        val accessTokenKey = "CognitoIdentityProvider.${BuildConfig.COGNITO_POOL_CLIENT_ID}.$email.accessToken"
        val refreshTokenKey = "CognitoIdentityProvider.${BuildConfig.COGNITO_POOL_CLIENT_ID}.$email.refreshToken"

        val cognitoEditor: SharedPreferences.Editor = prefs.edit()

        cognitoEditor.putString(idTokenKey, loginResult.idToken)
        cognitoEditor.putString(accessTokenKey, loginResult.accessToken)
        cognitoEditor.putString(refreshTokenKey, loginResult.refreshToken)
        cognitoEditor.putString(lastKey, email).apply()
    }

    /**
     * Used when the server reports the email is taken; the form comes back with its entries kept
     * so the email can be changed.
     */
    private fun showEmailExist() {
        binding.cardViewContent.visibility = View.VISIBLE
        binding.registerLoading.loadingView.visibility = View.GONE
        alertDialog(message = getString(R.string.register_email_exist)).positiveButton(getString(R.string.btn_ok)).autoShow()
    }

}
