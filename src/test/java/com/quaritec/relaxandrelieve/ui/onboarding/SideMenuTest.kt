/*
 * Opens NavigationActivity with the head massager chosen, and checks the side menu's header and
 * the screen each item leads to. tap() finds a row by its label's string resource, climbs to the
 * clickable row, clicks it, and returns the intent it started. Because the menu accepts one tap a
 * second, each later item is tapped on a newly opened menu. The logout test also checks that the
 * token and the signed-in state are cleared in AppSettings.
 */
package com.quaritec.relaxandrelieve.ui.onboarding

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.quaritec.relaxandrelieve.AppStartTest
import com.quaritec.relaxandrelieve.R
import com.quaritec.relaxandrelieve.navigation.NavigationActivity
import com.quaritec.relaxandrelieve.shared.AppSettings
import com.quaritec.relaxandrelieve.shared.data.local.MassageProduct
import com.quaritec.relaxandrelieve.shared.data.local.MassageType
import com.quaritec.relaxandrelieve.shared.signIn
import com.quaritec.relaxandrelieve.ui.about.AboutActivity
import com.quaritec.relaxandrelieve.ui.account.auth.LoginActivity
import com.quaritec.relaxandrelieve.ui.account.profile.ProfileActivity
import com.quaritec.relaxandrelieve.ui.onboarding.terms.TermsActivity
import com.quaritec.relaxandrelieve.ui.shared.ProductInformationActivity
import com.quaritec.umoby.ShadowBLNetwork
import com.quaritec.umoby.ShadowBLSmartHomeAPI
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The side menu of the device screens: the user's name in its header, each item to its screen. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowBLNetwork::class, ShadowBLSmartHomeAPI::class], qualifiers = "h2000dp")
class SideMenuTest {
    private val settings = AppSettings(RuntimeEnvironment.getApplication())

    /**
     * Stores the head massager as the product first, since the menu's items depend on the chosen
     * product.
     */
    private fun openMenu(): Activity {
        settings.massageProduct = MassageProduct("Ucrown Smart", MassageType.HEAD, 1)
        val menu = Robolectric.buildActivity(NavigationActivity::class.java).setup().get()
        AppStartTest.awaitMain()
        return menu
    }

    /** Taps the menu row labelled [label]; returns what it starts. */
    private fun tap(menu: Activity, label: String): Intent? {
        fun find(view: View): View? = when {
            view is TextView && view.text == menu.getString(label.toInt()) -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        // The label itself is not clickable, so the search climbs parents until one has a click
        // listener. A label not found fails at the !! operator.
        var row = find(menu.window.decorView)!!
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        return shadowOf(menu).nextStartedActivity
    }

    /**
     * The started screen's class name, or null when no intent or component is present.
     */
    private fun screen(intent: Intent?) = intent?.component?.className

    @Test
    fun headerShowsTheSignedInUserAndItemsReachTheirScreens() {
        // The header must show the first name given at sign-in.
        signIn(settings, "menu@example.com", firstName = "Mei")
        val menu = openMenu()
        assertEquals(true, menu.findViewById<TextView>(R.id.textViewProfileName).text.contains("Mei"))
        assertEquals(ProfileActivity::class.java.name, screen(tap(menu, "${R.string.menu_profile}")))
        // the menu takes one tap a second: each item from a menu of its own
        assertEquals(ProductInformationActivity::class.java.name, screen(tap(openMenu(), "${R.string.menu_ucrown_smart}")))
        assertEquals(AboutActivity::class.java.name, screen(tap(openMenu(), "${R.string.menu_about_app}")))
        // This item starts an ACTION_VIEW intent for an outside page, not one of the app's
        // screens.
        assertEquals(Intent.ACTION_VIEW, tap(openMenu(), "${R.string.menu_osim_com}")?.action)
        assertEquals(TermsActivity::class.java.name, screen(tap(openMenu(), "${R.string.menu_terms_of_service}")))
    }

    @Test
    fun logOutForgetsTheUserAndOpensSignIn() {
        signIn(settings, "leaving@example.com")
        // Logout is tapped on a fresh menu after sign-in.
        val started = tap(openMenu(), "${R.string.menu_logout}")
        assertEquals(LoginActivity::class.java.name, screen(started))
        assertNull(settings.token)
        // Both the stored token and the derived signed-in check must be cleared.
        assertFalse(settings.isLoggedIn())
    }
}
