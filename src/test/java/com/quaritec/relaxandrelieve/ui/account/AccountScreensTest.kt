package com.quaritec.relaxandrelieve.ui.account

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.google.android.material.textfield.TextInputLayout
import com.quaritec.relaxandrelieve.AppStartTest
import com.quaritec.relaxandrelieve.AppStartTest.Companion.until
import com.quaritec.relaxandrelieve.R
import com.quaritec.relaxandrelieve.shared.AppSettings
import com.quaritec.relaxandrelieve.ui.about.AboutActivity
import com.quaritec.relaxandrelieve.ui.about.ViewFilingActivity
import com.quaritec.relaxandrelieve.ui.account.password.ChangePasswordActivity
import com.quaritec.relaxandrelieve.ui.onboarding.product.CHINA_REGION_CODE
import com.quaritec.umoby.ShadowBLNetwork
import com.quaritec.umoby.ShadowBLSmartHomeAPI
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** What the about and password screens show a user: the China filing link and the password messages. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowBLNetwork::class, ShadowBLSmartHomeAPI::class])
class AccountScreensTest {
    private val app = RuntimeEnvironment.getApplication()
    private val settings = AppSettings(app)

    @Test
    fun inChinaTheFilingLinkShowsAndOpensTheFilingPage() {
        settings.region = CHINA_REGION_CODE
        settings.isGlobalRegion = false
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        val link = about.findViewById<TextView>(R.id.textViewWebsiteCnFiling)
        assertTrue(link.isShown)
        assertEquals(app.getString(R.string.cn_filing), link.text.toString())

        link.performClick()
        val next = shadowOf(about).nextStartedActivity
        assertEquals(ViewFilingActivity::class.java.name, next.component?.className)
        val filing = AppStartTest.open(next)
        assertEquals(app.getString(R.string.cn_filing), filing.findViewById<Toolbar>(R.id.toolbar).title)
        val page = filing.findViewById<WebView>(R.id.webView)
        until("the filing page to load") { shadowOf(page).lastLoadedUrl == "https://beian.miit.gov.cn" }
    }

    @Test
    fun aNewPasswordEqualToTheOldOneIsRefusedWithItsOwnMessage() {
        val change = Robolectric.buildActivity(ChangePasswordActivity::class.java, Intent(app, ChangePasswordActivity::class.java)).setup().get()
        for (field in listOf(R.id.textInputLayoutOldPassword, R.id.textInputLayoutNewPassword, R.id.textInputLayoutConfirmPassword)) {
            change.findViewById<TextInputLayout>(field).editText!!.setText("Secret123")
        }
        change.findViewById<View>(R.id.buttonSubmit).performClick()
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString()
        assertEquals("The new password must be different from the old password.", message)
    }
}
