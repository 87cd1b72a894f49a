/*
 * Opens the About and notification screens directly and checks where they lead, depending on the
 * stored region flag and the sign-in token. Each screen is built and resumed by open(). started()
 * reports the class of the next activity it launched, or null when nothing was launched. The About
 * test flips isGlobalRegion between two builds, so each screen reads the flag when it is created.
 */
package com.quaritec.relaxandrelieve.ui.onboarding

import android.app.Activity
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.quaritec.relaxandrelieve.AppStartTest
import com.quaritec.relaxandrelieve.AppStartTest.Companion.until
import com.quaritec.relaxandrelieve.BuildConfig
import com.quaritec.relaxandrelieve.R
import com.quaritec.relaxandrelieve.shared.AppSettings
import com.quaritec.relaxandrelieve.shared.data.local.Token
import com.quaritec.relaxandrelieve.ui.about.AboutActivity
import com.quaritec.relaxandrelieve.ui.about.ViewFilingActivity
import com.quaritec.relaxandrelieve.ui.account.auth.LoginActivity
import com.quaritec.relaxandrelieve.ui.notification.NotificationActivity
import com.quaritec.relaxandrelieve.ui.onboarding.validation.ProductValidationActivity
import com.quaritec.umoby.ShadowBLNetwork
import com.quaritec.umoby.ShadowBLSmartHomeAPI
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** About and notification routing, as the app opens them. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowBLNetwork::class, ShadowBLSmartHomeAPI::class])
class InformationScreensTest {
    private val settings = AppSettings(RuntimeEnvironment.getApplication())

    /**
     * setup() runs the screen through create, start and resume, so views exist and any start-up
     * routing has already happened when this returns.
     */
    private fun <T : Activity> open(type: Class<T>): T = Robolectric.buildActivity(type).setup().get()

    /**
     * Either the intent or its component can be null; the result is then null, and the test's
     * assertEquals fails instead of throwing.
     */
    private fun started(activity: Activity) = shadowOf(activity).nextStartedActivity?.component?.className

    @Test
    fun aboutShowsTheVersionAndTheFilingLinkOnlyOutsideTheGlobalRegion() {
        settings.isGlobalRegion = true
        val global = open(AboutActivity::class.java)
        // The version appears as the name followed by the code in brackets, for example a name of
        // 2.1 with code 15 must end "2.1(15)".
        assertTrue(AppStartTest.texts(global).any { it.endsWith("${BuildConfig.VERSION_NAME}(${BuildConfig.VERSION_CODE})") })
        // isShown is false when the view or any parent is hidden, so this holds however the screen
        // hides the filing row.
        assertFalse(global.findViewById<View>(R.id.textViewWebsiteCnFiling).isShown)

        // The flag is read as the screen is created, so a new About screen is needed after the
        // change.
        settings.isGlobalRegion = false
        val china = open(AboutActivity::class.java)
        val link = china.findViewById<TextView>(R.id.textViewWebsiteCnFiling)
        assertTrue(link.isShown)
        assertEquals(link.context.getString(R.string.cn_filing), link.text.toString())
        link.performClick()
        val next = shadowOf(china).nextStartedActivity
        assertEquals(ViewFilingActivity::class.java.name, next.component?.className)
        val filing = AppStartTest.open(next)
        assertEquals(link.text.toString(), filing.findViewById<Toolbar>(R.id.toolbar).title)
        val page = filing.findViewById<WebView>(R.id.webView)
        // The page loads after the screen opens, so the check waits on the WebView's last loaded
        // address instead of reading it at once.
        until("the filing page to load") { shadowOf(page).lastLoadedUrl == "https://beian.miit.gov.cn" }
    }

    @Test
    fun notificationSendsASignedInUserToProductValidationOthersToSignIn() {
        // With no token stored, the notification screen sends the user to sign in.
        assertEquals(LoginActivity::class.java.name, started(open(NotificationActivity::class.java)))
        // Any non-null token counts as signed in here; the strings are not checked by the screen.
        settings.token = Token(idToken = "id", accessToken = "access", refreshToken = "refresh")
        assertEquals(ProductValidationActivity::class.java.name, started(open(NotificationActivity::class.java)))
    }
}
