/*
 * Shows the signed-in user's profile and lets them switch into an edit mode, change their details
 * and photo, and save them. onCreate first checks connectivity and then asks the ProfileViewModel
 * for the user. The user result fills the form through displayProfile, and the isEdit flag
 * together with updateViews decides which fields are editable. Saving packs the form into a
 * JsonObject for the ProfileViewModel; the update result either closes the screen for Facebook
 * logins or reloads the user. Picking a photo runs from the popup menu (which sets viewType),
 * through the permission check and the ImagePicker, to onActivityResult. Any authorization failure
 * clears settings and opens the login page.
 */
package com.quaritec.relaxandrelieve.ui.account.profile

import android.Manifest.permission
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.widget.Button
import android.widget.PopupMenu
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.gson.JsonObject
import com.quaritec.relaxandrelieve.R
import com.quaritec.relaxandrelieve.common.ProfileViewType
import com.quaritec.relaxandrelieve.common.Request
import com.quaritec.relaxandrelieve.common.extension.alertDialog
import com.quaritec.relaxandrelieve.common.extension.autoShow
import com.quaritec.relaxandrelieve.common.extension.checkPermission
import com.quaritec.relaxandrelieve.common.extension.disable
import com.quaritec.relaxandrelieve.common.extension.enable
import com.quaritec.relaxandrelieve.common.extension.findByCode
import com.quaritec.relaxandrelieve.common.extension.formatLocaleDate
import com.quaritec.relaxandrelieve.common.extension.getCountriesFromRawFile
import com.quaritec.relaxandrelieve.common.extension.getProfileImageFile
import com.quaritec.relaxandrelieve.common.extension.gone
import com.quaritec.relaxandrelieve.common.extension.hideProgressDialog
import com.quaritec.relaxandrelieve.common.extension.isNullOrBlank
import com.quaritec.relaxandrelieve.common.extension.languageCode
import com.quaritec.relaxandrelieve.common.extension.launchActivity
import com.quaritec.relaxandrelieve.common.extension.negativeButton
import com.quaritec.relaxandrelieve.common.extension.notCancellable
import com.quaritec.relaxandrelieve.common.extension.positiveButton
import com.quaritec.relaxandrelieve.common.extension.requestPermissionIfDenied
import com.quaritec.relaxandrelieve.common.extension.saveProfileImage
import com.quaritec.relaxandrelieve.common.extension.showNoConnectionDialog
import com.quaritec.relaxandrelieve.common.extension.showPermissionSettings
import com.quaritec.relaxandrelieve.common.extension.showProgressDialog
import com.quaritec.relaxandrelieve.common.extension.text
import com.quaritec.relaxandrelieve.common.extension.to
import com.quaritec.relaxandrelieve.common.extension.toDateOfBirthFormat
import com.quaritec.relaxandrelieve.data.local.Country
import com.quaritec.relaxandrelieve.databinding.ActivityEditProfileBinding
import com.quaritec.relaxandrelieve.helpers.NetworkHelper
import com.quaritec.relaxandrelieve.shared.AppSettings
import com.quaritec.relaxandrelieve.shared.data.local.User
import com.quaritec.relaxandrelieve.shared.exceptions.NoInternetConnectionException
import com.quaritec.relaxandrelieve.shared.exceptions.NotLoggedInException
import com.quaritec.relaxandrelieve.shared.exceptions.RefreshTokenException
import com.quaritec.relaxandrelieve.shared.exceptions.StatusException
import com.quaritec.relaxandrelieve.shared.state.StatusValue
import com.quaritec.relaxandrelieve.ui.account.password.ChangePasswordActivity
import com.quaritec.relaxandrelieve.ui.dialog.CountryPickerDialog
import com.quaritec.relaxandrelieve.ui.dialog.DobDialog
import com.quaritec.relaxandrelieve.ui.dialog.GenderPickerDialog
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.net.HttpURLConnection
import java.util.Locale
import javax.inject.Inject
import retrofit2.HttpException
import timber.log.Timber

/**
 * Request codes given to ImagePicker.start and matched in onActivityResult to tell a camera result
 * from a gallery result, so the two must stay different.
 */
private const val REQUEST_CAPTURE_PHOTO = 107
private const val REQUEST_GALLERY_PHOTO = 108

@AndroidEntryPoint
class EditProfileActivity : Hilt_EditProfileActivity()  {
    /**
     * Supplies loginType and the Facebook-login check, and is cleared before showLoginPage
     * whenever a response signals an authorization failure.
     */
    @Inject
    lateinit var settings: AppSettings

    /**
     * Date of birth read as year-month-day by the date click handler; empty means none is known,
     * and saveProfile then leaves dateOfBirth out of the request.
     */
    private var dob = ""
    /**
     * Set by the country picker or looked up from the loaded user's phone code; saveProfile sends
     * nothing while it is null.
     */
    private var country: Country? = null
    /**
     * Last user delivered by userResponseObservable; updateProfilePhoto does nothing until this is
     * set.
     */
    private var user: User? = null
    /**
     * True while the form is in edit mode; every field click handler checks it, and btnNext,
     * onBackPressed and the update error path change it.
     */
    private var isEdit = false
    /**
     * Uri of the image returned by the ImagePicker, consumed by updateProfilePhoto.
     */
    private var photoUri: Uri? = null
    /**
     * Read from the "fblogin" extra; when true for a Facebook login, displayProfile clicks btnNext
     * so the screen opens straight into edit mode.
     */
    private var fromFacebookLogin = false

    private val vm: ProfileViewModel by viewModels()

    /**
     * Inflated on first access; thread-safety is turned off because the binding is only touched
     * from the main thread.
     */
    private val binding: ActivityEditProfileBinding by lazy(LazyThreadSafetyMode.NONE) { ActivityEditProfileBinding.inflate(layoutInflater) }

    // Permissions needed to pick a profile photo
    private val permissions = listOf(
        permission.CAMERA,
        permission.WRITE_EXTERNAL_STORAGE
    )
    /**
     * Requested instead of the full list when SDK_INT is above S_V2, so on those versions only the
     * camera permission is asked for.
     */
    private val permissionsAbove12 = listOf(
        permission.CAMERA
    )
    /**
     * Set by the popup menu just before checkProfilePermission; openProfileView reads it, and
     * reading it before any menu choice throws UninitializedPropertyAccessException.
     */
    private lateinit var viewType : ProfileViewType

    companion object {
        /**
         * Builds an intent without the "fblogin" extra, so fromFacebookLogin stays false for
         * screens opened this way.
         */
        fun newIntent(context: Context): Intent {
            return Intent(context,EditProfileActivity::class.java)
        }
    }

    /**
     * The content view is set before initView attaches listeners, and the observers are registered
     * before initRequest starts the first user load.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyContentView(binding.root)
        initBundle()
        initView()
        initObserver()
        initRequest()
    }

    /**
     * Without extras, fromFacebookLogin keeps its default of false.
     */
    private fun initBundle() {
        intent?.extras?.let {
            fromFacebookLogin = it.getBoolean("fblogin",false)
        }
    }

    private fun initView() {
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }

        // The photo menu opens only in edit mode; each item stores the chosen source in viewType
        // before checking permissions, and returning true marks the item as handled.
        binding.imageViewProfile.setOnClickListener { v ->
            if (isEdit) {
                val popupMenu: PopupMenu = PopupMenu(this@EditProfileActivity, v)

                popupMenu.setOnMenuItemClickListener {
                    when(it.itemId) {
                        R.id.action_gallery -> {
                            viewType = ProfileViewType.GALLERY
                            checkProfilePermission()
                            popupMenu.dismiss()
                            true
                        }
                        R.id.action_camera -> {
                            viewType = ProfileViewType.CAMERA
                            checkProfilePermission()
                            popupMenu.dismiss()
                            true
                        }
                        else -> false
                    }
                }
                popupMenu.menuInflater.inflate(R.menu.profile_menu, popupMenu.menu)
                popupMenu.show()
            }
        }

        // In edit mode, opens the date dialog preselected from the current dob.
        binding.textInputLayoutDateOfBirth.editText?.setOnClickListener {
            if (isEdit) {
                val dialog = DobDialog(this@EditProfileActivity).apply {
                    if (dob.isNotEmpty()) {
                        // The parts are taken as year, month, day; for example "1990-04-07" sets
                        // year 1990, month 4 and day 7, because toInt drops the leading zeros.
                        val dateParts = dob.split("-")
                        Timber.d("DAY: ${dateParts[2].toInt()}")
                        selectedYear = dateParts[0].toInt()
                        selectedMonth = dateParts[1].toInt()
                        selectedDay = dateParts[2].toInt()
                    }
                }
                // Keeps the raw date in dob for saving and shows the localized form from
                // formatLocaleDate in the field.
                dialog.setSelectedDateListener { date ->
                    Timber.tag("DevStudio - Activity").d("Date: $date")
                    dob = date
                    binding.textInputLayoutDateOfBirth.editText?.setText(formatLocaleDate(dob))
                }
                dialog.show()
            }
        }

        // Stores the picked country for saveProfile and shows its code with a plus sign; a code of
        // 44, for example, is shown as "+44".
        binding.textInputLayoutPhoneCode.editText?.setOnClickListener {
            if (isEdit) {
                val dialog = CountryPickerDialog(this@EditProfileActivity).apply {
                    setSelectedCountryListener {
                        country = it
                        binding.textInputLayoutPhoneCode.editText?.setText("+${it.code}")
                    }
                }
                dialog.show()
            }
        }

        // Only the shown text changes here; saveProfile later maps that text back to "Male" or
        // "Female".
        binding.textInputLayoutGender.editText?.setOnClickListener {
            if (isEdit) {
                val dialog = GenderPickerDialog(this@EditProfileActivity).apply {
                    setSelectedGenderListener {
                        binding.textInputLayoutGender.editText?.setText(it)
                    }
                }
                dialog.show()
            }
        }

        // isEdit is still false at this point, so the form starts read-only.
        updateViews(isEdit)

        // The same button toggles modes. In view mode it enables editing and relabels itself Save.
        // In edit mode it returns to view mode and saves. If validation in saveProfile fails,
        // nothing is sent and the screen stays in view mode.
        binding.btnNext.setOnClickListener {
            if (!isEdit) {
                isEdit = true
                updateViews(true)
                (it as Button).text = getString(R.string.btn_save)
            } else {
                isEdit = false
                updateViews(false)
                (it as Button).text = getString(R.string.btn_edit)
                saveProfile()
            }
        }

        // Password changes go through their own screen, which opens only in edit mode.
        binding.tilPassword.editText?.setOnClickListener {
            if (isEdit) {
                launchActivity<ChangePasswordActivity>()
            }
        }
    }

    /**
     * Wires the loading flag, the user result and the update result to the UI.
     */
    private fun initObserver() {
        // A true value shows the progress dialog; false or null hides it.
        vm.loadingObservable.observe(this) {
            if (it == true) showProgressDialog() else hideProgressDialog()
        }
        // A success with a null result changes nothing on screen.
        vm.userResponseObservable.observe(this) {
            if (it.success) {
                it.result?.let { user ->
                    this.user = user
                    displayProfile(user)
                }
            } else {
                // Failures are routed by type: authorization failures log the user out, a missing
                // connection shows the standard dialog, and anything else is only logged.
                it.throwable?.let { throwable ->
                    when(throwable) {
                        is NoInternetConnectionException -> {
                            showNoConnectionDialog()
                        }
                        is RefreshTokenException, is NotLoggedInException -> {
                            settings.clear()
                            showLoginPage()
                        }
                        is HttpException -> {
                            // HTTP 401 is handled as a logged-out session; any other status code
                            // is only logged.
                            when (throwable.code()) {
                                HttpURLConnection.HTTP_UNAUTHORIZED -> { // not authorize
                                    settings.clear()
                                    showLoginPage()
                                }
                                else -> {
                                    Timber.tag("Relax&Relieve").d("Other HttpException : $throwable")
                                }
                            }
                        }
                        is StatusException -> {
                            when(throwable.statusValue) {
                                StatusValue.AUTHORIZATION_ERROR -> {
                                    settings.clear()
                                    showLoginPage()
                                }
                                else -> {
                                    Timber.tag("Relax&Relieve").d(throwable.toString())
                                }
                            }
                        }
                        else -> {
                            Timber.tag("Relax&Relieve").d(throwable.toString())
                        }
                    }
                }
            }
        }

        // After a successful update, a Facebook login returns RESULT_OK and closes the screen;
        // otherwise the user is reloaded so the form shows what the server now holds.
        vm.updateProfileObservable.observe(this) {
            if (it.success) {
                if (settings.loginViaFacebook()) {
                    setResult(RESULT_OK)
                    finish()
                } else {
                    vm.getUser()
                }
            } else {
                // Update failures use the same routing as user loads, with the differences below.
                it.throwable?.let { throwable ->
                    when(throwable) {
                        is NoInternetConnectionException -> {
                            // Try again dismisses the dialog and reloads the user; Cancel closes
                            // the screen.
                            this@EditProfileActivity
                                .alertDialog(getString(R.string.error_title_no_connection),
                                    getString(R.string.prompt_no_connection))
                                .positiveButton(getString(R.string.btn_try_again)) {dialog,_ ->
                                    dialog.dismiss()
                                    vm.getUser()
                                }
                                .negativeButton(getString(R.string.btn_cancel)) { dialog,_ ->
                                    dialog.dismiss()
                                    finish()
                                }
                                .autoShow()
                        }
                        is RefreshTokenException, is NotLoggedInException -> {
                            settings.clear()
                            showLoginPage()
                        }
                        is HttpException -> {
                            when (throwable.code()) {
                                HttpURLConnection.HTTP_UNAUTHORIZED -> { // not authorize
                                    settings.clear()
                                    showLoginPage()
                                }
                                else -> {
                                    Timber.tag("Relax&Relieve").d("Other HttpException : $throwable")
                                    // For other HTTP errors, edit mode is restored so the typed
                                    // values can be corrected and saved again, and the server's
                                    // message is shown.
                                    isEdit = true
                                    updateViews(true)
                                    binding.btnNext.text = getString(R.string.btn_save)
                                    this@EditProfileActivity
                                        .alertDialog(message = throwable.message())
                                        .positiveButton(getString(R.string.btn_ok)) { dialog,_ ->
                                            dialog.dismiss()
                                        }
                                        .autoShow()
                                }
                            }
                        }
                        is StatusException -> {
                            when(throwable.statusValue) {
                                StatusValue.AUTHORIZATION_ERROR -> {
                                    settings.clear()
                                    showLoginPage()
                                }
                                else -> {
                                    Timber.tag("Relax&Relieve").d(throwable.toString())
                                }
                            }
                        }
                        else -> {
                            Timber.tag("Relax&Relieve").d(throwable.toString())
                        }
                    }
                }
            }
        }
    }

    /**
     * Loading starts behind a connectivity check.
     */
    private fun initRequest() {
        checkNetworkConnection()
    }

    /**
     * The result is observed on the main thread because both branches show dialogs or start a
     * load. A false result and a NoInternetConnectionException both show a non-cancellable dialog
     * whose Try again runs this method again, so the check repeats until it succeeds or the user
     * cancels; other errors do nothing.
     */
    private fun checkNetworkConnection() {
        NetworkHelper
            .isConnected()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { it ->
                    if (it) {
                        vm.getUser()
                    } else {
                        this@EditProfileActivity
                            .alertDialog(getString(R.string.error_title_no_connection),
                                getString(R.string.prompt_no_connection))
                            .notCancellable()
                            .positiveButton(getString(R.string.btn_try_again)) { dialog,_ ->
                                dialog.dismiss()
                                checkNetworkConnection()
                            }
                            .negativeButton(getString(R.string.btn_cancel)) { dialog,_ ->
                                dialog.dismiss()
                                finish()
                            }
                            .autoShow()
                    }
                },
                {
                    if (it is NoInternetConnectionException) {
                        this@EditProfileActivity
                            .alertDialog(getString(R.string.error_title_no_connection),
                                getString(R.string.prompt_no_connection))
                            .notCancellable()
                            .positiveButton(getString(R.string.btn_try_again)) { dialog,_ ->
                                dialog.dismiss()
                                checkNetworkConnection()
                            }
                            .negativeButton(getString(R.string.btn_cancel)) { dialog,_ ->
                                dialog.dismiss()
                                finish()
                            }
                            .autoShow()
                    }
                }
            )
    }

    /**
     * In edit mode, back only leaves edit mode without saving, and typed values stay in the
     * fields; a second back closes the screen.
     */
    override fun onBackPressed() {
        if (isEdit) {
            isEdit = false
            updateViews(false)
            binding.btnNext.text = getString(R.string.btn_edit)
        } else super.onBackPressed()
    }

    // Permission and select image source operation
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        results: IntArray
    ) {
        // Only REQUEST_PROFILE_PERMISSION results are handled; other codes fall through.
        super.onRequestPermissionsResult(requestCode, permissions, results)
        when (requestCode) {
            Request.REQUEST_PROFILE_PERMISSION -> {
                // Opens the picker when every result is granted; for example, two results that are
                // both granted give 2 == 2. An empty results array also counts as fully granted.
                if (results.filter {
                        it == PackageManager.PERMISSION_GRANTED
                    }.size == results.size) {
                    openProfileView()
                } else {
                    // Each denied permission is checked on its own, so more than one settings
                    // dialog can appear.
                    for (i in results.indices) {
                        if (results[i] == PackageManager.PERMISSION_DENIED) {
                            // The dialog that leads to the system settings appears only when no
                            // rationale should be shown. Otherwise the denial is just logged.
                            if (!shouldShowRequestPermissionRationale(permissions[i])) {
                                this@EditProfileActivity
                                    .alertDialog(message = getString(R.string.camera_access_denied_message))
                                    .positiveButton(getString(R.string.btn_ok)) { dialog,_ ->
                                        dialog.dismiss()
                                        showPermissionSettings()
                                    }
                                    .autoShow()
                            } else {
                                Timber.tag("Permission").d("Permission is denied")
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Only RESULT_OK results update the photo; a cancelled pick leaves everything unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_CAPTURE_PHOTO -> {
                // Image taken with the camera
                if (resultCode == RESULT_OK) {
                    // Update Profile
                    photoUri = data?.data
                    Timber.i("Camera : $photoUri")
                    updateProfilePhoto()
                }
            }
            REQUEST_GALLERY_PHOTO -> {
                // Image picked from the gallery
                if (resultCode == RESULT_OK) {
                    // Update Profile
                    photoUri = data?.data
                    Timber.i("Gallery : $photoUri")
                    updateProfilePhoto()
                }
            }
            else -> Timber.tag("REQUEST").d("UNKNOWN{$requestCode}")
        }
    }

    /**
     * The permission list is chosen by API level. When the extension chain yields true, the picker
     * opens at once; otherwise opening waits for onRequestPermissionsResult under the same request
     * code.
     */
    private fun checkProfilePermission() {
        if (checkPermission(
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2)
                    permissions
                else
                    permissionsAbove12
            ).requestPermissionIfDenied(Request.REQUEST_PROFILE_PERMISSION)) {
            openProfileView()
        }
    }

    /**
     * Only CAMERA opens the camera; GALLERY and any other value open the gallery.
     */
    private fun openProfileView() {
        when (viewType) {
            ProfileViewType.CAMERA -> {
                openCamera()
            }
            else -> {
                openGallery()
            }
        }
    }

    /**
     * Camera capture with the same crop and size limits as the gallery; its own request code lets
     * onActivityResult log the source.
     */
    private fun openCamera() {
        ImagePicker.with(this)
            .cropSquare()	    			//Crop square image, its same as crop(1f, 1f)
            .compress(1024)			//Final image size will be less than 1 MB(Optional)
            .maxResultSize(1080, 1080)	//Final image resolution will be less than 1080 x 1080(Optional)
            .cameraOnly()
            .start(REQUEST_CAPTURE_PHOTO)
    }

    /**
     * Gallery pick mirroring openCamera apart from the source and the request code.
     */
    private fun openGallery() {
        ImagePicker.with(this)
            .cropSquare()	    			//Crop square image, its same as crop(1f, 1f)
            .compress(1024)			//Final image size will be less than 1 MB(Optional)
            .maxResultSize(1080, 1080)	//Final image resolution will be less than 1080 x 1080(Optional)
            .galleryOnly()
            .start(REQUEST_GALLERY_PHOTO)
    }

    /**
     * Needs both a photo and a loaded user. saveProfileImage returns a possibly null user, which
     * is then used to redraw the avatar; the photo is not part of the JSON that saveProfile sends.
     */
    private fun updateProfilePhoto() {
        photoUri?.run {
            user?.let {
                val persistedUser = it.saveProfileImage(this@EditProfileActivity, this)
                persistedUser?.let { user ->
                    updateProfileView(user)
                }
            }
        }
    }

    // User Operation
    private fun saveProfile() {
        // Values are read after updateViews has already disabled the fields, which does not change
        // their text.
        val firstname = binding.textInputLayoutFirstname.text()
        val lastname = binding.textInputLayoutLastname.text()
        val phoneCode = country?.code
        val phoneNumber = binding.textInputLayoutMobileNumber.text()

        // All four values must be non-blank; otherwise the method returns without a request or a
        // message.
        if (!firstname.isNullOrBlank() &&
            !lastname.isNullOrBlank() &&
            !phoneCode.isNullOrBlank() &&
            !phoneNumber.isNullOrBlank()) {
            // Builds the update body from the form plus fixed values and the login type and
            // language taken from settings and the locale.
            val jsonObject = JsonObject().apply {
                addProperty("firstName",firstname)
                addProperty("lastName",lastname)
                // The country code is sent as a number rather than as text.
                addProperty("phoneCode",phoneCode.toLong())
                addProperty("phoneNumber",phoneNumber)
                addProperty("appId", 8L)
                addProperty("deviceType",2L)
                addProperty("loginType",settings.loginType)
                addProperty("languageCode",Locale.getDefault().languageCode())
                // dob is converted with toDateOfBirthFormat only when one is set.
                if (dob.isNotBlank()) addProperty("dateOfBirth",dob.toDateOfBirthFormat())
                // Gender is sent only when the field has text. Text equal to the localized male
                // label, ignoring case, sends "Male", and any other text sends "Female".
                if (!binding.textInputLayoutGender.isNullOrBlank()) addProperty("gender",
                    if (binding.textInputLayoutGender.text()
                            .equals(getString(R.string.ph_gender_male),true)) "Male" else "Female"
                )
            }
            vm.updateProfile(jsonObject)
        }
    }

    // Profile Display
    private fun displayProfile(user: User) {
        // Profile Views
        val dob = user.dateOfBirth?.toDateOfBirthFormat()
        // A user without a birth date leaves the earlier dob in place rather than clearing it.
        dob?.let { this.dob = it }
        if (this.dob.isNotEmpty()) {
            binding.textInputLayoutDateOfBirth.editText?.setText(formatLocaleDate(this.dob))
        }
        binding.textInputLayoutFirstname.editText?.setText(user.firstName)
        binding.textInputLayoutLastname.editText?.setText(user.lastName)
        binding.tilEmail.editText?.setText(user.email)
        // The phone code is looked up in the country list from the raw resource. When no country
        // matches, country becomes null and saving stays blocked until one is picked.
        user.phoneCode?.let {
            val countries = getCountriesFromRawFile()
            val country = countries.findByCode(it)
            this.country = country
            country?.apply {
                binding.textInputLayoutPhoneCode.editText?.setText("+${this.code}")
            }
        }
        binding.textInputLayoutMobileNumber.editText?.setText(user.phoneNumber)
        // "Female" in any case shows the female label; any other non-null value shows the male
        // label.
        user.gender?.let {
            if (it.equals("Female",true)) {
                binding.textInputLayoutGender.editText?.setText(getString(R.string.ph_gender_female))
            } else {
                binding.textInputLayoutGender.editText?.setText(getString(R.string.ph_gender_male))
            }
        }
        // Facebook logins hide the password and email fields, and the first load after a Facebook
        // login switches straight into edit mode.
        if (settings.loginViaFacebook()) {
            binding.tilPassword.gone()
            binding.tilEmail.gone()
            if (fromFacebookLogin) binding.btnNext.performClick()
        }

        updateProfileView(user)
    }

    /**
     * Prefers the locally stored profile image file. Without one, it shows an icon chosen by
     * gender: "female" in any case gives the female icon, and any other value, including null,
     * gives the male icon.
     */
    private fun updateProfileView(user: User) {
        val profileFile = user.getProfileImageFile(this)
        if (profileFile == null) {
            binding.imageViewProfile.setImageDrawable(
                if (user.gender?.lowercase(Locale.getDefault()) == "female")
                    ContextCompat.getDrawable(this, R.drawable.icon_female)
                else ContextCompat.getDrawable(this, R.drawable.icon_male)
            )
            Timber.tag("User").d("Updated profile view with drawable")
        } else {
            Picasso.get().load(profileFile).to(binding.imageViewProfile)
            Timber.tag("User").d("Updated profile view with picasso")
        }
    }

    /**
     * Only first name, last name and mobile number follow isEnable. Email, password, date of
     * birth, phone code and gender are disabled in both modes, and their values are set from the
     * dialogs and screens opened in initView.
     */
    private fun updateViews(isEnable: Boolean = false) {
        binding.apply {
            imageViewProfile.isEnabled = isEnable
            tilEmail.disable()
            tilPassword.disable()
            textInputLayoutDateOfBirth.disable()
            textInputLayoutPhoneCode.disable()
            textInputLayoutGender.disable()
            if (isEnable) {
                textInputLayoutFirstname.enable()
                textInputLayoutLastname.enable()
                textInputLayoutMobileNumber.enable()
            } else {
                textInputLayoutFirstname.disable()
                textInputLayoutLastname.disable()
                textInputLayoutMobileNumber.disable()
            }
        }
    }
}
