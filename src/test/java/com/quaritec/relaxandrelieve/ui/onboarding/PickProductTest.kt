/*
 * Opens the product list with the terms already accepted and a region stored, taps a product by
 * its shown name, and checks which screen or service the tap starts. The Bluetooth adapter's
 * enabled state and the sign-in token are the inputs that change each product's route. pick()
 * builds a fresh list for every tap, so earlier taps in the same test do not leave the list in
 * another state.
 */
package com.quaritec.relaxandrelieve.ui.onboarding

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.quaritec.relaxandrelieve.shared.AppSettings
import com.quaritec.relaxandrelieve.shared.data.local.Token
import com.quaritec.relaxandrelieve.ui.account.auth.LoginActivity
import com.quaritec.relaxandrelieve.ui.onboarding.product.ProductListActivity
import com.quaritec.relaxandrelieve.ui.products.ucrown.setting.UcrownBluetoothActivity
import com.quaritec.relaxandrelieve.ui.products.ucrown.tutorial.UcrownTutorialActivity
import com.quaritec.ucrown.service.UcrownService
import com.quaritec.umoby.ShadowBLNetwork
import com.quaritec.umoby.ShadowBLSmartHomeAPI
import com.quaritec.umoby.ui.device.UmobyDeviceListActivity
import com.quaritec.usqueez3.UI.BluetoothRequestActivity
import com.quaritec.usqueez3.UI.PairDevice
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The product list routes each product as its code says. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowBLNetwork::class, ShadowBLSmartHomeAPI::class], qualifiers = "h3000dp")
class PickProductTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Accepting the terms and storing a region first lets the product list open without sending
     * the user back to onboarding.
     */
    private val settings = AppSettings(app).apply {
        isAcceptedTermsAndConditions = true
        region = "SG+65"
    }

    /**
     * Sets the enabled state of the adapter shadow that the product screens read.
     */
    private fun bluetooth(on: Boolean) {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(on)
    }

    /** Taps the product named [name] and returns the class name of the screen it starts. */
    private fun pick(name: String): String? {
        // A new list per call, so each tap is the first one on its screen.
        val list = Robolectric.buildActivity(ProductListActivity::class.java).setup().get()
        // Depth-first search of the view tree for a TextView whose text equals the name; it
        // returns the first match or null.
        fun find(view: View): View? = when {
            view is TextView && view.text == name -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        // The label is usually not the clickable view, so the search climbs to the nearest parent
        // with a click listener. A missing label fails at the !! operator.
        var row = find(list.window.decorView)!!
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        // Reports only an activity start; a started service is read separately from the
        // application's shadow.
        return shadowOf(list as Activity).nextStartedActivity?.component?.className
    }

    @Test
    fun headMassagerStartsItsServiceAndTutorialOrAsksForBluetooth() {
        bluetooth(true)
        assertEquals(UcrownTutorialActivity::class.java.name, pick("Ucrown Smart"))
        // When Bluetooth is on, the head massager's tap also starts UcrownService.
        assertEquals(UcrownService::class.java.name, shadowOf(app).nextStartedService.component?.className)
        bluetooth(false)
        assertEquals(UcrownBluetoothActivity::class.java.name, pick("Ucrown Smart"))
    }

    @Test
    fun handheldOpensTheDeviceListWhenSignedInElseSignIn() {
        // With no token stored, the handheld first asks the user to sign in.
        assertEquals(LoginActivity::class.java.name, pick("uMoby Smart"))
        settings.token = Token(idToken = "id", accessToken = "access", refreshToken = "refresh")
        assertEquals(UmobyDeviceListActivity::class.java.name, pick("uMoby Smart"))
    }

    @Test
    fun legMassagerPairsOrAsksForBluetooth() {
        bluetooth(true)
        // The leg massager goes to pairing when Bluetooth is on, and to its own Bluetooth request
        // screen when it is off.
        assertEquals(PairDevice::class.java.name, pick("uSqueez3"))
        bluetooth(false)
        assertEquals(BluetoothRequestActivity::class.java.name, pick("uSqueez3"))
    }
}
