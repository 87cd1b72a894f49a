/*
 * Walks the app's first start from the splash screen through the terms and region screens to the
 * product list, and checks what is saved in AppSettings along the way. Each test starts from the
 * splash with launch() and then follows each started intent with next(). Both helpers hand the
 * intent to AppStartTest.open, and the tests check the type of the Activity it returns. The
 * settings object reads the same application's storage as the screens do, so the test can check
 * the region, the global flag and the terms flag after each tap.
 */
package com.quaritec.relaxandrelieve.ui.onboarding

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quaritec.relaxandrelieve.AppStartTest
import com.quaritec.relaxandrelieve.R
import com.quaritec.relaxandrelieve.shared.AppSettings
import com.quaritec.relaxandrelieve.ui.onboarding.product.ProductListActivity
import com.quaritec.relaxandrelieve.ui.onboarding.product.SelectRegionActivity
import com.quaritec.relaxandrelieve.ui.onboarding.splash.SplashActivity
import com.quaritec.relaxandrelieve.ui.onboarding.terms.TermsActivity
import com.quaritec.umoby.ShadowBLNetwork
import com.quaritec.umoby.ShadowBLSmartHomeAPI
import java.util.concurrent.TimeUnit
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
import org.robolectric.shadows.ShadowLooper

/** First launch and region choice, from the app's start. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowBLNetwork::class, ShadowBLSmartHomeAPI::class], qualifiers = "h3000dp")
class FirstLaunchTest {
    private val settings = AppSettings(RuntimeEnvironment.getApplication())

    /**
     * Builds and resumes the splash, then runs the main looper through one second of clock time so
     * the splash's delayed step can start the next screen. That started intent is what gets opened
     * and returned.
     */
    private fun launch(): Activity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Without this idle the splash has not yet started anything, and nextStartedActivity would
        // be null.
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS)
        return AppStartTest.open(shadowOf(splash).nextStartedActivity)
    }

    private fun next(activity: Activity) = AppStartTest.open(shadowOf(activity).nextStartedActivity)

    /** Taps the region row whose name is shown as [name]. */
    private fun pickRegion(screen: Activity, name: String) {
        // Only rows that the RecyclerView has laid out are children. The h3000dp qualifier gives
        // the list room for every region row, so the one named can be found.
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
        // first throws when no laid-out row shows the name, so a region missing from the list
        // fails here and not at the click.
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tv_region).text == name }
        row.findViewById<View>(R.id.cl_region).performClick()
    }

    @Test
    fun acceptTermsPickRegionThenProductListAndSecondLaunchGoesStraightThere() {
        val terms = launch()
        assertTrue(terms is TermsActivity)
        terms.findViewById<View>(R.id.buttonAccept).performClick()
        val regions = next(terms)
        assertTrue(regions is SelectRegionActivity)

        pickRegion(regions, "Korea")
        val products = next(regions)
        assertTrue(products is ProductListActivity)
        // The region is stored as a country code joined to its dialling prefix, for example
        // "KR+82" for Korea.
        assertEquals("KR+82", settings.region)
        assertTrue(settings.isGlobalRegion)
        // Korea has its own list, without the handheld massager
        AppStartTest.show(products)
        val shown = AppStartTest.texts(products)
        assertTrue(shown.contains("Ucrown Smart") && shown.contains("uSqueez3") && !shown.contains("uMoby Smart"))

        // The accepted terms and the stored region stay in the settings within the test, so a new
        // splash skips the terms and region screens.
        assertTrue(launch() is ProductListActivity)
    }

    @Test
    fun chinaIsTheOneRegionOutsideTheGlobalBackend() {
        // Accepts the terms on the first screen, then follows the region screen that the
        // acceptance started.
        val regions = next(launch().also { it.findViewById<View>(R.id.buttonAccept).performClick() })
        pickRegion(regions, "China")
        assertEquals("CN+86", settings.region)
        assertFalse(settings.isGlobalRegion)
        assertTrue(AppStartTest.texts(next(regions)).contains("uMoby Smart"))
    }

    @Test
    fun declineLeavesTheTermsUnaccepted() {
        val terms = launch()
        terms.findViewById<View>(R.id.buttonDecline).performClick()
        // Declining finishes the terms screen and leaves the flag unset, so the next start shows
        // the terms again.
        assertTrue(terms.isFinishing)
        assertFalse(settings.isAcceptedTermsAndConditions)
    }
}
