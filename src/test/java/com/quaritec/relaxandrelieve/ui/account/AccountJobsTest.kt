/*
 * Runs the account screens the way a user would, against the shared stub server. Each screen is
 * built with Robolectric from the intent the previous screen started, its fields are filled and
 * its buttons and picker dialogs clicked. The test then waits for the next started activity, a
 * dialog message or a settings change. Activity results are not delivered automatically, so the
 * tests feed them back to the calling screen before it continues. Accounts are either registered
 * through the screens or created directly over HTTP with account(), and login follows. The head
 * massager is preselected before each test, so a finished sign-in leads to product validation
 * unless a test chooses another product.
 */
package com.quaritec.relaxandrelieve.ui.account

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.github.dhaval2404.imagepicker.ImagePickerActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputLayout
import com.quaritec.relaxandrelieve.AppStartTest.Companion.until
import com.quaritec.relaxandrelieve.R
import com.quaritec.relaxandrelieve.common.view.CustomWheelYearPicker
import com.quaritec.relaxandrelieve.common.view.PinView
import com.quaritec.relaxandrelieve.navigation.NavigationActivity
import com.quaritec.relaxandrelieve.shared.AppSettings
import com.quaritec.relaxandrelieve.shared.BackendTest
import com.quaritec.relaxandrelieve.shared.data.local.MassageProduct
import com.quaritec.relaxandrelieve.shared.data.local.MassageType
import com.quaritec.relaxandrelieve.shared.data.local.Token
import com.quaritec.relaxandrelieve.ui.account.auth.LoginActivity
import com.quaritec.relaxandrelieve.ui.account.auth.RegisterActivity
import com.quaritec.relaxandrelieve.ui.account.delete.AccountDeletionActivity
import com.quaritec.relaxandrelieve.ui.account.otp.EnterOtpActivity
import com.quaritec.relaxandrelieve.ui.account.password.ChangePasswordActivity
import com.quaritec.relaxandrelieve.ui.account.password.ResetPasswordActivity
import com.quaritec.relaxandrelieve.ui.account.profile.EditProfileActivity
import com.quaritec.relaxandrelieve.ui.account.profile.ProfileActivity
import com.quaritec.relaxandrelieve.ui.onboarding.validation.ProductValidationActivity
import com.quaritec.umoby.ShadowBLNetwork
import com.quaritec.umoby.ShadowBLSmartHomeAPI
import com.quaritec.umoby.ui.device.UmobyDeviceListActivity
import java.io.File
import java.time.LocalDate
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast

/**
 * The account jobs as a user runs them: each screen built with the intent the app starts it with,
 * its fields filled and buttons clicked, against the stub backend (BackendTest.server).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowBLNetwork::class, ShadowBLSmartHomeAPI::class])
class AccountJobsTest {
    /**
     * Read first so the lazy server is started and backend.url set before any screen is built.
     */
    private val backend = BackendTest.server
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Reads back what the screens store: email, token, user and login state.
     */
    private val settings = AppSettings(app)

    @Before
    fun headMassagerChosen() {
        // The head product routes a completed sign-in to ProductValidationActivity;
        // handheldSignInGoesOnToUmobysDeviceList overrides it.
        settings.massageProduct = MassageProduct("uCrown", MassageType.HEAD, 1)
    }

    /**
     * With no intent given, the activity gets a plain explicit intent; setup() runs it through
     * create, start and resume before it is returned.
     */
    private fun <T : Activity> open(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent ?: Intent(app, type)).setup().get()

    /**
     * Fails with a null-pointer error if the layout holds no EditText.
     */
    private fun Activity.fill(id: Int, text: String) = findViewById<TextInputLayout>(id).editText!!.setText(text)

    /**
     * nextStartedActivity removes the intent it returns, so each call consumes one start; the wait
     * repeats until one appears, then checks it targets the expected class.
     */
    private fun Activity.next(type: Class<*>): Intent {
        var next: Intent? = null
        until("${type.simpleName} to start") {
            next = shadowOf(this).nextStartedActivity
            next != null
        }
        // Compares class names so a start of the wrong screen fails here with both names shown.
        assertEquals(type.name, next!!.component!!.className)
        return next!!
    }

    /**
     * Takes the last dialog still showing, skipping bottom sheets such as the PIN keypad, and
     * reads its standard message text; null when none is shown.
     */
    private fun message(): String? = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it !is BottomSheetDialog }
        ?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /**
     * The string resource is resolved once, then compared on every check until the shown message
     * equals it.
     */
    private fun waitMessage(id: Int) {
        val expected = app.getString(id)
        until("the message \"$expected\"") { message() == expected }
    }

    private fun Dialog.click(id: Int) = findViewById<View>(id).performClick()

    /** Done on the open picker (a loading dialog may have been shown after it). */
    private fun pickerDone() = ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(R.id.buttonDone) != null }.click(R.id.buttonDone)

    /** Fills RegisterActivity's form, picks birth date, country and gender in their dialogs, and registers. */
    private fun register(email: String, password: String = "Secret123"): RegisterActivity {
        // Each call builds a new register screen, so repeated registrations in one test start from
        // an empty form.
        val screen = open(RegisterActivity::class.java)
        screen.fill(R.id.textInputLayoutFirstname, "Ann")
        screen.fill(R.id.textInputLayoutLastname, "Lee")
        screen.fill(R.id.til_email, email)
        screen.fill(R.id.til_password, password)
        screen.fill(R.id.textInputLayoutRetypePassword, password)
        screen.fill(R.id.textInputLayoutMobileNumber, "91234567")
        // Each of these fields opens a picker dialog on click; pickerDone confirms whatever the
        // picker preselected.
        for (field in listOf(R.id.textInputLayoutDateOfBirth, R.id.textInputLayoutPhoneCode, R.id.textInputLayoutGender)) {
            screen.findViewById<TextInputLayout>(field).editText!!.performClick()
            pickerDone()
        }
        // Returns right after the click; callers wait for the next screen or a message themselves.
        screen.findViewById<View>(R.id.buttonRegister).performClick()
        return screen
    }

    /** Types the code on the PIN view's own keypad. */
    private fun EnterOtpActivity.enter(code: String) {
        // The keypad is the most recently shown bottom sheet.
        val keypad = ShadowDialog.getShownDialogs().last { it is BottomSheetDialog }
        val keys = listOf(R.id.button0, R.id.button1, R.id.button2, R.id.button3, R.id.button4,
            R.id.button5, R.id.button6, R.id.button7, R.id.button8, R.id.button9)
        // Each character minus '0' gives the key index: '7' gives 7 and R.id.button7, while a
        // non-digit such as 'x' falls outside the list and throws.
        code.forEach { keypad.click(keys[it - '0']) }
    }

    @Test
    fun registerGoesOnToTheCodeEntry() {
        val otp = register("ann@example.com").next(EnterOtpActivity::class.java)
        // The email travels to the code screen as an extra and is also stored in settings.
        assertEquals("ann@example.com", otp.getStringExtra("email"))
        assertEquals("ann@example.com", settings.email)
        assertNotEquals(null, backend.lastCode("ann@example.com"))
    }

    @Test
    fun theBirthYearPickerTellsItsYearFrame() {
        val screen = open(RegisterActivity::class.java)
        screen.findViewById<TextInputLayout>(R.id.textInputLayoutDateOfBirth).editText!!.performClick()
        // The date-of-birth field opens a dialog holding the year wheel.
        val years = ShadowDialog.getShownDialogs().last { it.isShowing }.findViewById<CustomWheelYearPicker>(R.id.yearPickerView)
        val now = LocalDate.now().year
        assertEquals(now - 100 to now - 5, years.yearStart to years.yearEnd) // ages 5 to 100
        // An explicit frame replaces the default one.
        years.setYearFrame(1950, 2000)
        assertEquals(1950 to 2000, years.yearStart to years.yearEnd)
    }

    @Test
    fun anExistingEmailIsRefused() {
        register("taken@example.com").next(EnterOtpActivity::class.java)
        // The second registration of the same email must show the exists message and start no
        // screen.
        val again = register("taken@example.com")
        waitMessage(R.string.register_email_exist)
        assertNull(shadowOf(again).nextStartedActivity)
    }

    @Test
    fun theMailedCodeVerifiesAndSignsIn() {
        val email = "bob@example.com"
        val registration = register(email)
        val intent = registration.next(EnterOtpActivity::class.java)
        val otp = open(EnterOtpActivity::class.java, intent)

        // Takes "000000" unless that happens to be the mailed code, in which case "111111", so the
        // entered code is always wrong.
        otp.enter("000000".takeIf { it != backend.lastCode(email) } ?: "111111")
        waitMessage(R.string.prompt_verification_failed)

        // Resending must mail a new code and clear the PIN view before the new code is typed.
        val first = backend.lastCode(email)
        otp.findViewById<View>(R.id.buttonResend).performClick()
        until("a new code") { backend.lastCode(email) != first && otp.findViewById<PinView>(R.id.pinView).getText().isEmpty() }

        otp.enter(backend.lastCode(email))
        // A correct code finishes the screen with RESULT_OK.
        until("the code screen to close") { otp.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(otp).resultCode)

        // The result is handed back to the register screen by hand; with it, registration
        // continues to product validation and the user is signed in.
        shadowOf(registration).receiveResult(intent, Activity.RESULT_OK, null)
        registration.next(ProductValidationActivity::class.java)
        assertEquals(email, settings.email)
        assertTrue(settings.isLoggedIn())
    }

    /** An account registered and verified on the server, as the register and verify jobs leave it. */
    private fun account(email: String, password: String = "Secret123"): String {
        // Posts JSON straight to the stub's endpoint and closes the response without checking its
        // status.
        fun post(name: String, body: String) = OkHttpClient().newCall(Request.Builder().url("${backend.url()}/$name")
            .post(body.toRequestBody("application/json".toMediaType())).build()).execute().close()
        // Registers with the full profile through the server's own endpoint, bypassing the
        // register screen.
        post("userregister", """{"email":"$email","password":"$password","firstName":"Ann","lastName":"Lee","phoneCode":"65","phoneNumber":"91234567","gender":"Female"}""")
        // Read after registration, so lastCode returns this account's code.
        post("confirmuserregistration", """{"email":"$email","confirmationCode":"${backend.lastCode(email)}"}""")
        return email
    }

    /**
     * Returns the screen at once; the outcome is awaited by the caller.
     */
    private fun login(email: String, password: String = "Secret123"): LoginActivity {
        val screen = open(LoginActivity::class.java)
        screen.fill(R.id.til_email, email)
        screen.fill(R.id.til_password, password)
        screen.findViewById<View>(R.id.btn_login).performClick()
        return screen
    }

    /**
     * Consumes the product-validation start so the next wait in the test sees only later starts.
     */
    private fun signedIn(email: String) = account(email).also { login(it).next(ProductValidationActivity::class.java) }

    /**
     * Reads the current text of a field on the profile screen.
     */
    private fun EditProfileActivity.text(id: Int) = findViewById<TextInputLayout>(id).editText!!.text.toString()

    @Test
    fun signInStoresTheSessionAndGoesOnToTheProduct() {
        account("cara@example.com")
        login("cara@example.com").next(ProductValidationActivity::class.java)
        assertEquals("cara@example.com", settings.email)
        assertTrue(settings.isLoggedIn())
        // Besides settings.isLoggedIn, the raw preference flag must be set.
        assertTrue(app.getSharedPreferences("parameter_settings", Context.MODE_PRIVATE).getBoolean("is_logged_in", false))
    }

    @Test
    fun handheldSignInGoesOnToUmobysDeviceList() {
        // A handheld product sends a finished sign-in to the Umoby device list instead of product
        // validation.
        settings.massageProduct = MassageProduct("uMoby", MassageType.HANDHELD, 11)
        val screen = login(account("max@example.com"))
        screen.next(UmobyDeviceListActivity::class.java)
    }

    @Test
    fun signInMistakesAreShown() {
        account("dan@example.com")
        login("dan@example.com", "Wrong1234")
        // A wrong password shows the login-failed message.
        until("the failure dialog") { message() == app.getString(R.string.prompt_login_failed_message) }
        // An empty password is caught with the required-data message, and no session is stored.
        login("dan@example.com", "")
        waitMessage(R.string.prompt_required_data_message)
        assertFalse(settings.isLoggedIn())
    }

    @Test
    fun anUnverifiedAccountIsSentToTheCodeEntry() {
        register("eve@example.com").next(EnterOtpActivity::class.java)
        // Signing in to an unconfirmed account starts the code entry with the email as an extra.
        val otp = login("eve@example.com").next(EnterOtpActivity::class.java)
        assertEquals("eve@example.com", otp.getStringExtra("email"))
    }

    @Test
    fun facebookSignInCompletesTheProfile() {
        val screen = open(LoginActivity::class.java)
        screen.findViewById<View>(R.id.btn_facebook_login).performClick()
        var page: Intent? = null
        // The Facebook button opens the hosted sign-in page through an ACTION_VIEW intent.
        until("the hosted sign-in page") { shadowOf(screen).nextStartedActivity?.also { page = it } != null }
        assertEquals(Intent.ACTION_VIEW, page!!.action)
        // The browser's part: the hosted page signs in and redirects to the app's deep link.
        val redirect = OkHttpClient.Builder().followRedirects(false).build()
            .newCall(Request.Builder().url(page!!.data.toString()).build()).execute().header("Location")!!

        // Reopening the login screen with the redirect as a VIEW intent delivers the deep link, as
        // the browser would.
        val back = open(LoginActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(redirect)))
        // A new Facebook account stores login type "facebook" and goes to the profile screen
        // first.
        val intent = back.next(EditProfileActivity::class.java)
        assertEquals("facebook", settings.loginType)
        assertTrue(settings.email!!.endsWith("@facebook.example"))

        // The new account's profile is completed: the screen opens in edit mode for it.
        val edit = open(EditProfileActivity::class.java, intent)
        // Edit mode is recognised by the next button's label switching to the save text.
        until("the profile in edit mode") { edit.findViewById<TextView>(R.id.btn_next).text.toString() == app.getString(R.string.btn_save) }
        edit.fill(R.id.textInputLayoutFirstname, "Fern")
        edit.fill(R.id.textInputLayoutLastname, "Book")
        edit.fill(R.id.textInputLayoutMobileNumber, "91234567")
        edit.findViewById<TextInputLayout>(R.id.textInputLayoutPhoneCode).editText!!.performClick()
        // Confirms the preselected phone code.
        pickerDone()
        edit.findViewById<View>(R.id.btn_next).performClick()
        until("the completed profile") { edit.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(edit).resultCode)

        // Once the profile result is fed back, the login screen goes on to product validation and
        // the session is active.
        shadowOf(back).receiveResult(intent, Activity.RESULT_OK, null)
        back.next(ProductValidationActivity::class.java)
        assertTrue(settings.isLoggedIn())
    }

    @Test
    fun aRefusedFacebookSignInIsShown() {
        // Registration stores the email but no token, so isLoggedIn must still be false after the
        // refused code.
        register("amy@example.com").next(EnterOtpActivity::class.java) // the email is kept, with no session yet
        // The deep link carries a code the stub refuses, so the sign-in must fail.
        open(LoginActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("osim.relaxandrelieve://login?code=used")))
        waitMessage(R.string.prompt_login_failed_message)
        assertFalse(settings.isLoggedIn())
    }

    @Test
    fun aForgottenPasswordIsResetByCode() {
        account("fay@example.com")
        val reset = open(ResetPasswordActivity::class.java)
        val email = reset.findViewById<TextView>(R.id.editTextEmail)
        // An email with no account; the form returns visible for another try.
        email.text = "fey@example.com" // a slip: no such account
        reset.findViewById<View>(R.id.buttonSubmit).performClick()
        until("the email form back for another try") { email.visibility == View.VISIBLE }
        email.text = "fay@example.com"
        reset.findViewById<View>(R.id.buttonSubmit).performClick()
        val intent = reset.next(EnterOtpActivity::class.java)
        // The code screen is started in reset mode, which adds the new-password fields.
        assertTrue(intent.getBooleanExtra(EnterOtpActivity.EXTRA_RESET, false))

        val otp = open(EnterOtpActivity::class.java, intent)
        // The new password is typed before the code and submitted with it.
        otp.fill(R.id.til_password, "Newer1234")
        otp.fill(R.id.textInputLayoutRetypePassword, "Newer1234")
        otp.enter(backend.lastCode("fay@example.com"))
        otp.findViewById<View>(R.id.buttonSubmit).performClick()
        until("the code screen to close") { otp.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(otp).resultCode)

        // After the reset the old password is refused and the new one accepted.
        login("fay@example.com", "Secret123")
        waitMessage(R.string.prompt_login_failed_message)
        login("fay@example.com", "Newer1234").next(ProductValidationActivity::class.java)
    }

    @Test
    fun thePasswordIsChangedFromTheProfile() {
        signedIn("gus@example.com")
        val edit = open(EditProfileActivity::class.java)
        // Waits until the profile has loaded before acting on the screen.
        until("the profile") { edit.text(R.id.til_email) == "gus@example.com" }
        // The next button switches the screen to edit mode, where a click on the password field
        // starts ChangePasswordActivity.
        edit.findViewById<View>(R.id.btn_next).performClick()
        edit.findViewById<TextInputLayout>(R.id.til_password).editText!!.performClick()
        val change = open(ChangePasswordActivity::class.java, edit.next(ChangePasswordActivity::class.java))

        // Old, new and confirm all set to the current password.
        for (field in listOf(R.id.textInputLayoutOldPassword, R.id.textInputLayoutNewPassword, R.id.textInputLayoutConfirmPassword)) {
            change.fill(field, "Secret123")
        }
        change.findViewById<View>(R.id.buttonSubmit).performClick()
        // The same old and new password is refused with the invalid-password message, whose text
        // is checked word for word.
        waitMessage(R.string.prompt_invalid_password)
        assertEquals("The new password must be different from the old password.", message())

        change.fill(R.id.textInputLayoutOldPassword, "Wrong1234")
        change.fill(R.id.textInputLayoutNewPassword, "Newer1234")
        change.fill(R.id.textInputLayoutConfirmPassword, "Newer1234")
        change.findViewById<View>(R.id.buttonSubmit).performClick()
        // A wrong old password is refused by the server with the change-failed message.
        waitMessage(R.string.prompt_change_password_failed)

        // Only the old password is corrected; the new and confirm fields keep "Newer1234".
        change.fill(R.id.textInputLayoutOldPassword, "Secret123")
        change.findViewById<View>(R.id.buttonSubmit).performClick()
        until("the change to be confirmed") { change.isFinishing }
        // Success is reported with a toast, and the new password is then accepted at login.
        assertEquals(app.getString(R.string.prompt_change_password_success), ShadowToast.getTextOfLatestToast())
        login("gus@example.com", "Newer1234").next(ProductValidationActivity::class.java)
    }

    @Test
    fun theProfileIsShownEditedAndItsPhotoKept() {
        signedIn("hal@example.com")
        val profile = open(ProfileActivity::class.java)
        profile.findViewById<View>(R.id.btn_edit_profile).performClick()
        val edit = open(EditProfileActivity::class.java, profile.next(EditProfileActivity::class.java))
        // The first name registered by account() shows the profile has loaded.
        until("the profile") { edit.text(R.id.textInputLayoutFirstname) == "Ann" }

        edit.findViewById<View>(R.id.btn_next).performClick()
        edit.fill(R.id.textInputLayoutFirstname, "Hal")
        edit.fill(R.id.textInputLayoutMobileNumber, "98765432")
        // Date of birth and gender take their pickers' preselected values; the chosen gender is
        // kept to compare after saving.
        for (field in listOf(R.id.textInputLayoutDateOfBirth, R.id.textInputLayoutGender)) {
            edit.findViewById<TextInputLayout>(field).editText!!.performClick()
            pickerDone()
        }
        val gender = edit.text(R.id.textInputLayoutGender)
        edit.findViewById<View>(R.id.btn_next).performClick()
        // The save is done once the stored user carries the new first name.
        until("the saved profile") { settings.user?.firstName == "Hal" }
        assertEquals("98765432", settings.user!!.phoneNumber)
        assertEquals(gender, edit.text(R.id.textInputLayoutGender))
        assertTrue(edit.text(R.id.textInputLayoutDateOfBirth).isNotEmpty())

        // Camera and storage permissions are granted before the photo menu is used.
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Saving left edit mode, so the next button switches back to it before the photo is
        // tapped.
        edit.findViewById<View>(R.id.btn_next).performClick()
        edit.findViewById<View>(R.id.imageViewProfile).performClick()
        ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(R.id.action_gallery, 0)
        var picker: Intent? = null
        until("the image picker") { shadowOf(edit).nextStartedActivity?.also { picker = it } != null }
        // A three-byte file stands in for the picked image; it is returned as the picker's result
        // data.
        val picked = File(app.cacheDir, "picked.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        shadowOf(edit).receiveResult(picker, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        // The picked image is copied into the external "profiles" folder under the account's email
        // with a .png suffix.
        val saved = File(app.getExternalFilesDir("profiles"), "hal@example.com.png")
        assertTrue(saved.readBytes().contentEquals(byteArrayOf(1, 2, 3)))

        // the camera writes to the file the picker hands it, which comes back as the photo
        edit.findViewById<View>(R.id.imageViewProfile).performClick()
        ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(R.id.action_camera, 0)
        var step: Intent? = null
        until("the camera step") { shadowOf(edit).nextStartedActivity?.also { step = it } != null }
        // Runs the picker activity from the started intent to get the capture intent it launches.
        val camera = Robolectric.buildActivity(ImagePickerActivity::class.java, step).setup().get()
        val capture = shadowOf(camera).nextStartedActivityForResult.intent
        // Writes the photo bytes to the output location the capture intent names, as the camera
        // would.
        app.contentResolver.openOutputStream(capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT)!!)!!.use { it.write(byteArrayOf(4, 5, 6)) }
        shadowOf(camera).receiveResult(capture, Activity.RESULT_OK, null)
        // The picker's own result is forwarded to the profile screen, which must overwrite the
        // saved photo with the new bytes.
        shadowOf(edit).receiveResult(step, shadowOf(camera).resultCode, shadowOf(camera).resultIntent)
        assertTrue(saved.readBytes().contentEquals(byteArrayOf(4, 5, 6)))
    }

    @Test
    fun theAccountIsDeleted() {
        signedIn("ivy@example.com")
        val profile = open(ProfileActivity::class.java)
        profile.findViewById<View>(R.id.btn_request_account_deletion).performClick()
        val deletion = open(AccountDeletionActivity::class.java, profile.next(AccountDeletionActivity::class.java))
        // Confirming deletion shows a dialog whose positive button sends the request.
        deletion.findViewById<View>(R.id.btnConfirmDeletion).performClick()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        waitMessage(R.string.account_delete_successfully_message)
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        deletion.next(LoginActivity::class.java)
        assertFalse(settings.isLoggedIn())

        login("ivy@example.com")
        // The deleted account can no longer sign in.
        waitMessage(R.string.prompt_login_failed_message)
    }

    @Test
    fun signOutFromTheSideMenuEndsTheSession() {
        signedIn("jon@example.com")
        val menu = open(NavigationActivity::class.java)
        val list = menu.findViewById<RecyclerView>(R.id.recyclerView)
        val logout = app.getString(R.string.menu_logout)
        // Collects the text of every TextView under a view, depth first.
        fun texts(v: View): List<String> = if (v is TextView) listOf(v.text.toString())
            else if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else emptyList()
        var row: View? = null
        until("the sign-out row") {
            // RecyclerView creates no rows until it is measured and laid out, so each check lays
            // it out at a phone-sized frame before searching.
            list.measure(0, 0); list.layout(0, 0, 1080, 1920)
            // The sign-out row is the first visible row that contains the logout label anywhere
            // inside it.
            row = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { logout in texts(it) }
            row != null
        }
        row!!.performClick()
        menu.next(LoginActivity::class.java)
        assertFalse(settings.isLoggedIn())
        // Both the settings state and the raw preference flag must be cleared.
        assertFalse(app.getSharedPreferences("parameter_settings", Context.MODE_PRIVATE).getBoolean("is_logged_in", false))

        // Without a session, the profile screen sends the user to login.
        open(EditProfileActivity::class.java).next(LoginActivity::class.java)
    }

    /**
     * Keeps the access token but forges an id token whose exp lies 60 seconds in the past; the
     * refresh token can be replaced to test a refused refresh.
     */
    private fun expired(token: Token, refresh: String = token.refreshToken): Token {
        val past = System.currentTimeMillis() / 1000 - 60
        val payload = Base64.encodeToString("""{"exp":$past}""".toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
        return Token("e30.$payload.x", token.accessToken, "Bearer", 3600, refresh)
    }

    @Test
    fun anExpiredSessionIsRefreshed() {
        signedIn("kim@example.com")
        // The expired token is stored before the profile screen opens, so its first call must
        // refresh.
        val old = expired(settings.token!!).also { settings.token = it }
        val edit = open(EditProfileActivity::class.java)
        until("the profile") { edit.text(R.id.til_email) == "kim@example.com" }
        // The refresh gives a new id token and keeps the refresh token.
        assertNotEquals(old.idToken, settings.token!!.idToken)
        assertEquals(old.refreshToken, settings.token!!.refreshToken)
    }

    @Test
    fun aRefusedRefreshAsksForSignInAgain() {
        signedIn("lou@example.com")
        // A refresh token the server does not know makes the refresh fail, which must end the
        // session and open login.
        settings.token = expired(settings.token!!, refresh = "revoked")
        open(EditProfileActivity::class.java).next(LoginActivity::class.java)
        assertFalse(settings.isLoggedIn())
    }
}
