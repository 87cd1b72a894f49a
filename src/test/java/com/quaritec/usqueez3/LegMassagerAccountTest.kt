/*
 * Drives the leg massager's account screens under Robolectric. Setup pairs the massager, stores a
 * session, and signs in through the login form against BackendTest's server, so each test starts
 * signed in with no screen launches pending. Each test builds a screen from the intent the
 * previous one started, taken with next(), and checks where it leads. The flows covered are QR
 * registration from the validation screen, registration with no network, refused and repeated
 * codes on an expired token, and the menu's device, website and about entries. scan() gives a
 * decoded text straight to the scanner's callback, so no camera frame is needed.
 */
package com.quaritec.usqueez3

import android.content.Intent
import android.net.ConnectivityManager
import android.util.Base64
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.BarcodeView
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.quaritec.relaxandrelieve.AppStartTest
import com.quaritec.relaxandrelieve.AppStartTest.Companion.until
import com.quaritec.relaxandrelieve.shared.AppSettings
import com.quaritec.relaxandrelieve.shared.BackendTest
import com.quaritec.relaxandrelieve.shared.BuildConfig
import com.quaritec.relaxandrelieve.shared.data.local.MassageProduct
import com.quaritec.relaxandrelieve.shared.data.local.MassageType
import com.quaritec.relaxandrelieve.shared.signIn
import com.quaritec.relaxandrelieve.ui.about.AboutActivity
import com.quaritec.relaxandrelieve.ui.account.auth.LoginActivity
import com.quaritec.relaxandrelieve.ui.onboarding.validation.ProductValidationActivity
import com.quaritec.umoby.ShadowBLNetwork
import com.quaritec.umoby.ShadowBLSmartHomeAPI
import com.quaritec.usqueez3.UI.DeviceDrawerActivity
import com.quaritec.usqueez3.UI.DeviceOperationManualActivity
import com.quaritec.usqueez3.UI.HamburgerActivity
import com.quaritec.usqueez3.UI.HomeActivity
import com.quaritec.usqueez3.UI.OsimWebsiteActivity
import com.quaritec.usqueez3.UI.PairingPageActivity
import com.quaritec.usqueez3.UI.QrcodeLocationActivity
import com.quaritec.usqueez3.UI.ScanQrActivity
import com.quaritec.usqueez3.UI.TutorialGuideActivity
import com.quaritec.usqueez3.Utils.SharePref
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast

/** The leg massager's product registration and menu, signed in on the app's login screen, against the stub server. */
@RunWith(RobolectricTestRunner::class)
@Config(
    shadows = [ShadowBLNetwork::class, ShadowBLSmartHomeAPI::class, ShadowDataModule::class],
    instrumentedPackages = ["com.quaritec.usqueez3.rxble.di.module"]
)
class LegMassagerAccountTest {
    private val backend = BackendTest.server
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun pairedAndSignedIn() {
        // ShadowMediaPlayer rejects a data source it has no MediaInfo for. The provider hands
        // every source an empty one, so the scanner's beep can be prepared and played.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() } // the scanner's beep
        // This stores the massager's address under the key the device list writes.
        // LegMassagerJobsTest.MAC is the address ShadowDataModule's provideBleClient gives the
        // first massager, so the app picks that one.
        app.getSharedPreferences("settings", 0).edit().putString("deviceMacAddr", LegMassagerJobsTest.MAC).commit()
        // The pairing page is opened for the stored massager before any account step.
        Robolectric.buildActivity(PairingPageActivity::class.java).setup()
        // the login screen keeps the session where CognitoPool's refresh reads it
        signIn(AppSettings(app), "leg@example.com")
        // The leg massager is chosen as the product before the login screen opens, so the login
        // runs for that product.
        AppSettings(app).massageProduct = MassageProduct("uSqueeze 3", MassageType.LEG, 21)
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // The form is filled with the same address signIn stored above, and submitted by clicking,
        // as a user would.
        login.findViewById<TextInputLayout>(com.quaritec.relaxandrelieve.R.id.til_email).editText!!.setText("leg@example.com")
        login.findViewById<TextInputLayout>(com.quaritec.relaxandrelieve.R.id.til_password).editText!!.setText("Secret123")
        login.findViewById<View>(com.quaritec.relaxandrelieve.R.id.btn_login).performClick()
        // Sign-in completes off the test's call, so until polls SharePref's logged-in flag under
        // the given label until it turns true.
        until("signed in") { SharePref.get_is_logged_in(app) }
        // The screens the login started are dropped, so next() in each test returns only launches
        // that the test itself causes.
        shadowOf(app).clearNextStartedActivities()
    }

    /**
     * Waits until some screen has been started, then returns the oldest launch not yet taken.
     * nextStartedActivity pops it from the queue, so each call consumes one launch. The also
     * inside the condition captures the intent, because the lambda can only return a Boolean.
     */
    private fun next(): Intent {
        var next: Intent? = null
        until("a screen to start") { shadowOf(app).nextStartedActivity?.also { next = it } != null }
        return next!!
    }

    /** Hands the code to the callback the scanner's barcode view holds, as its decoder does. */
    private fun ScanQrActivity.scan(code: String) {
        // callback is private in BarcodeView, so it is read by reflection. It holds the callback
        // the scanner registered when it asked the view to decode. If the activity has not asked
        // yet, the field is empty and the cast fails.
        val callback = BarcodeView::class.java.getDeclaredField("callback").apply { isAccessible = true }
            .get(findViewById<DecoratedBarcodeView>(R.id.barcode_scanner).barcodeView) as BarcodeCallback
        // The Result has no raw bytes or result points and is wrapped without a source image; the
        // activity sees only the text and the QR_CODE format.
        callback.barcodeResult(BarcodeResult(Result(code, null, null, BarcodeFormat.QR_CODE), null))
    }

    @Test
    fun aCodeScannedFromTheValidationScreenRegistersTheProductAndOpensHome() {
        // Each call builds a fresh validation screen. The second call, at the end, checks how the
        // screen behaves once the product is registered.
        fun validation() = Robolectric.buildActivity(ProductValidationActivity::class.java).setup().get()
        validation().findViewById<View>(com.quaritec.relaxandrelieve.R.id.buttonScanQRCode).performClick()
        val scanner = Robolectric.buildActivity(ScanQrActivity::class.java, next()).setup().get()
        // Layout has to run before the label's bounds are read.
        AppStartTest.awaitMain()
        val link = AppStartTest.bounds(scanner.findViewById(R.id.qrcode_location_tv)) // below the camera's view
        // The location link must have a size and must end within the window, so it is not pushed
        // off screen.
        assertTrue(!link.isEmpty && link.bottom <= scanner.window.decorView.height)
        scanner.findViewById<View>(R.id.qrcode_location_tv).performClick() // it tells where the code is
        val help = Robolectric.buildActivity(QrcodeLocationActivity::class.java, next()).setup().get()
        assertTrue(AppStartTest.texts(help).any { it.contains("QR code is on the product label of your leg massager") })
        // The help screen's launch was already taken; clearing the queue makes the next next() the
        // result of the scan.
        shadowOf(app).clearNextStartedActivities()
        // The code contains 3208, which the later test shows a code needs in order to be accepted.
        scanner.scan("SN3208-0001")
        assertEquals(HomeActivity::class.java.name, next().component!!.className)
        // The serial is stored exactly as it was scanned.
        assertEquals("SN3208-0001", SharePref.get_serial_number(app))

        // the validation screen finds the registered massager and goes on to its home
        validation()
        // With a serial stored, the validation screen starts home directly and does not ask for a
        // scan.
        assertEquals(HomeActivity::class.java.name, next().component!!.className)
    }

    @Test
    fun aCodeScannedWithNoConnectionEndsTheWaitAtTheSignIn() {
        val scanner = Robolectric.buildActivity(ScanQrActivity::class.java).setup().get()
        shadowOf(app).clearNextStartedActivities()
        // With no active network, the registration request cannot go out.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        scanner.scan("SN3208-0001")
        // A registration that cannot reach the server ends at the login screen, not at home.
        assertEquals(LoginActivity::class.java.name, next().component!!.className)
    }

    @Test
    fun aCodeWithout3208IsRefusedAndACodeReadTwiceIsSubmittedOnceOnAFreshSession() {
        // the session has run out: CognitoPool refreshes it through the stub's Cognito endpoint first
        val payload = Base64.encodeToString("""{"exp":${System.currentTimeMillis() / 1000 - 60}}""".toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP)
        // A JWT has three dot-separated parts. Only the middle one, the payload built above,
        // carries the exp claim checked here; it is set 60 s before now, so the token reads as
        // expired.
        SharePref.set_id_token(app, "e30.$payload.x")
        // The same expired token is put in the identity provider's cache, under this client's and
        // user's key, so the refresh reads it there as well.
        app.getSharedPreferences("CognitoIdentityProviderCache", 0).edit()
            .putString("CognitoIdentityProvider.${BuildConfig.COGNITO_POOL_CLIENT_ID}.leg@example.com.idToken", "e30.$payload.x").commit()
        val scanner = Robolectric.buildActivity(ScanQrActivity::class.java).setup().get()
        shadowOf(app).clearNextStartedActivities()
        // A code without 3208 is read twice. The test expects a single invalid-QR toast, and the
        // card stays up because nothing was submitted.
        scanner.scan("SN1201-0001")
        scanner.scan("SN1201-0001")
        assertEquals(1, ShadowToast.shownToastCount())
        assertEquals(app.getString(R.string.invalid_qrcode), ShadowToast.getTextOfLatestToast())
        assertEquals(View.VISIBLE, scanner.findViewById<View>(R.id.card_content_cl).visibility) // nothing sent
        // An accepted code is read twice in a row; the second read must not register again.
        scanner.scan("http://qr.example/?sn=OS3208B77")
        scanner.scan("http://qr.example/?sn=OS3208B77")
        assertEquals(HomeActivity::class.java.name, next().component!!.className)
        // The whole scanned text, URL included, is kept as the serial.
        assertEquals("http://qr.example/?sn=OS3208B77", SharePref.get_serial_number(app))
        // The token differs from the expired one, so the session was refreshed before the
        // registration went out.
        assertNotEquals("e30.$payload.x", SharePref.get_id_token(app))
        // Once the main looper has drained, no second launch of home is queued.
        AppStartTest.awaitMain()
        assertEquals(null, shadowOf(app).nextStartedActivity) // no second registration
    }

    @Test
    fun theMenuShowsTheProfileAndOpensTheDeviceManualWebsiteAndAbout() {
        val menu = Robolectric.buildActivity(HamburgerActivity::class.java).setup().get()
        // The profile loads asynchronously, so the name view is polled until it shows the name
        // BackendTest's server returns for this account.
        until("the profile") { menu.findViewById<TextView>(R.id.name_tv).text.toString() == "Ann Lee" }

        menu.findViewById<View>(R.id.device_cl).performClick()
        val drawer = Robolectric.buildActivity(DeviceDrawerActivity::class.java, next()).setup().get()
        drawer.findViewById<View>(R.id.tutorial_guide_tv).performClick()
        assertEquals(TutorialGuideActivity::class.java.name, next().component!!.className)
        drawer.findViewById<View>(R.id.operation_manual_tv).performClick()
        // The drawer's manual entry starts the manual screen, which is built from that intent.
        val manual = Robolectric.buildActivity(DeviceOperationManualActivity::class.java, next()).setup().get()
        manual.findViewById<View>(R.id.operation_manual_tv).performClick()
        // The manual's link opens as an ACTION_VIEW intent. The file behind its URL is fetched
        // here to show that the link serves a PDF.
        val pdf = next()
        assertEquals(Intent.ACTION_VIEW, pdf.action)
        val file = OkHttpClient().newCall(Request.Builder().url(pdf.data.toString()).build()).execute()
        // Every PDF file starts with the %PDF header.
        assertTrue(file.body!!.string().startsWith("%PDF"))

        menu.findViewById<View>(R.id.website_cl).performClick()
        val website = Robolectric.buildActivity(OsimWebsiteActivity::class.java, next()).setup().get()
        // The WebView's shadow records the last URL it was told to load.
        assertEquals("https://www.quaritec.com", shadowOf(website.findViewById<WebView>(R.id.osim_website)).lastLoadedUrl)

        menu.findViewById<View>(R.id.about_cl).performClick()
        val about = Robolectric.buildActivity(AboutActivity::class.java, next()).setup().get()
        // The about screen must show the relaxandrelieve build's version name somewhere in its
        // text.
        assertTrue(AppStartTest.texts(about).any { it.contains(com.quaritec.relaxandrelieve.BuildConfig.VERSION_NAME) })
    }
}
