/*
 * Drives ProductValidationActivity with a head massager connected over Bluetooth and a user signed
 * in through the shared signIn helper. It checks which serials are accepted for which product and
 * where the screen goes next. submit() connects the massager, types a serial and taps submit,
 * waiting for the main thread after each step. The same serial is accepted for the head massager
 * but refused for the handheld. A registered head massager or handheld is found again on a later
 * visit, which then moves straight on without new input. Offline failures and the QR-scan path
 * that fills the serial field are covered too.
 */
package com.quaritec.relaxandrelieve.ui.onboarding

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import com.dordedex.baseble.model.BluetoothLeDevice
import com.dordedex.baseble.standin.HeadMassagerStandIn
import com.quaritec.relaxandrelieve.AppStartTest
import com.quaritec.relaxandrelieve.R
import com.quaritec.core.data.model.WifiDevice
import com.quaritec.core.ui.common.extension.wifiDeviceOrNull
import com.quaritec.relaxandrelieve.shared.AppSettings
import com.quaritec.relaxandrelieve.shared.BackendTest
import com.quaritec.relaxandrelieve.shared.signIn
import com.quaritec.relaxandrelieve.shared.data.local.MassageProduct
import com.quaritec.relaxandrelieve.shared.data.local.MassageType
import com.quaritec.relaxandrelieve.ui.onboarding.validation.ProductValidationActivity
import com.quaritec.relaxandrelieve.ui.products.ucrown.main.UcrownActivity
import com.quaritec.relaxandrelieve.ui.products.ucrown.qr.UcrownScanQrActivity
import com.quaritec.umoby.ShadowBLNetwork
import com.quaritec.umoby.ShadowBLSmartHomeAPI
import com.quaritec.umoby.ui.UmobyActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** ProductValidationActivity registers the chosen product's serial for the signed-in user. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowBLNetwork::class, ShadowBLSmartHomeAPI::class])
class RegisterProductTest {
    private val backend = BackendTest.server
    private val settings = AppSettings(RuntimeEnvironment.getApplication())
    /**
     * The advertised name and MAC address of the head massager that submit() connects to.
     */
    private val massager = HeadMassagerStandIn("OS1201-0042", "00:11:22:33:44:55")

    /** Opens the screen with the head massager paired, types [serial] and submits; returns the screen. */
    private fun submit(serial: String): ProductValidationActivity {
        val screen = Robolectric.buildActivity(ProductValidationActivity::class.java).setup().get()
        // Connects through the screen's own SDK, so the screen sees a paired massager as it would
        // after real pairing.
        screen.ucrownSdk.connect(BluetoothLeDevice(massager.device))
        // The connection is reported asynchronously, so the serial is entered only once the main
        // thread has caught up.
        AppStartTest.awaitMain()
        // The serial field uses the framework's generic edit id.
        screen.findViewById<EditText>(android.R.id.edit).setText(serial)
        screen.findViewById<View>(R.id.buttonSubmit).performClick()
        // Waits for the registration request's answer before the caller reads what was started.
        AppStartTest.awaitMain()
        return screen
    }


    @Test
    fun aSerialWithTheProductsPrefixIsRegisteredAndListed() {
        signIn(settings, "owner@example.com")
        settings.massageProduct = MassageProduct("Ucrown Smart", MassageType.HEAD, 1)

        // With the head product chosen, this serial is accepted, and the screen moves on to the
        // head massager's control screen.
        val screen = submit("SN1201000042")
        assertEquals(UcrownActivity::class.java.name, shadowOf(screen).nextStartedActivity?.component?.className)

        // the paired massager is registered now: the screen lists it and goes on to the device
        val again = Robolectric.buildActivity(ProductValidationActivity::class.java).setup().get()
        AppStartTest.awaitMain()
        // The registered serial is the first list entry, and the screen moves on again without any
        // input.
        assertEquals("SN1201000042", again.findViewById<ListView>(R.id.list_view).adapter.getItem(0))
        assertEquals(UcrownActivity::class.java.name, shadowOf(again).nextStartedActivity?.component?.className)
    }

    @Test
    fun theHandheldIsRegisteredAsItsOwnCodeRegistersItThenItsControlPageOpens() {
        signIn(settings, "handheld@example.com")
        settings.massageProduct = MassageProduct("uMoby Smart", MassageType.HANDHELD, 11)
        // Builds a handheld device with the given MAC address and stores it as the settings'
        // current Wi-Fi device; only the MAC changes between calls.
        fun handheld(mac: String) = WifiDevice(1, "uMoby Smart", "25825", mac, 0, 0, 0, "").also { settings.wifiDevice = it }
        handheld("c8:f7:42:00:00:01")

        // Submitting the handheld's serial opens its control page.
        val control = shadowOf(submit("2203000001")).nextStartedActivity
        assertEquals(UmobyActivity::class.java.name, control?.component?.className)
        // The control page is handed the current Wi-Fi device in its extras; the MAC address
        // identifies which one.
        assertEquals("c8:f7:42:00:00:01", control.extras?.wifiDeviceOrNull()?.mac)

        // a later visit finds it in the list the handheld's own code reads; another handheld stays to be registered
        fun visit() = shadowOf(Robolectric.buildActivity(ProductValidationActivity::class.java).setup().get())
            .also { AppStartTest.awaitMain() }.nextStartedActivity
        // A second handheld that was never registered is not in the list, so the screen stays and
        // waits for a serial.
        handheld("c8:f7:42:00:00:02")
        assertNull(visit())
        handheld("c8:f7:42:00:00:01")
        // With the registered handheld current again, the visit moves straight to its control
        // page.
        assertEquals(UmobyActivity::class.java.name, visit()?.component?.className)
    }

    @Test
    fun theHandheldsListFailingOfflineIsTold() {
        signIn(settings, "offline@example.com")
        settings.massageProduct = MassageProduct("uMoby Smart", MassageType.HANDHELD, 11)
        // A null active network makes the app's network check report no connection before the list
        // request is made.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        Robolectric.buildActivity(ProductValidationActivity::class.java).setup()
        AppStartTest.awaitMain()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog?.isShowing == true)
        // The failure is shown in a dialog whose message is the verification-failed prompt.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.prompt_verification_failed), dialog.findViewById<TextView>(android.R.id.message).text.toString())
    }

    @Test
    fun aSerialOfAnotherProductIsRefusedAndAScannedOneClearsTheError() {
        signIn(settings, "other@example.com")
        settings.massageProduct = MassageProduct("uMoby Smart", MassageType.HANDHELD, 11)

        // The head massager's serial, submitted while the handheld is the chosen product.
        val screen = submit("SN1201000042")
        val field = screen.findViewById<EditText>(android.R.id.edit)
        // A refused serial sets an error on the field and starts no screen.
        assertNotNull(field.error)
        assertNull(shadowOf(screen).nextStartedActivity)

        screen.findViewById<View>(R.id.buttonScanQRCode).performClick()
        // The scanner is started for a result, so its intent is read from the for-result queue.
        val scan = shadowOf(screen).nextStartedActivityForResult
        assertEquals(UcrownScanQrActivity::class.java.name, scan.intent.component?.className)
        val scanner = Robolectric.buildActivity(UcrownScanQrActivity::class.java, scan.intent).setup().get()
        assertTrue(AppStartTest.texts(scanner).none { it.contains("head massager") }) // it serves the handheld too
        // The scanner returns the code under the "value" extra; this feeds the handheld serial
        // back as a successful result.
        shadowOf(screen).receiveResult(scan.intent, Activity.RESULT_OK, Intent().putExtra("value", "2203000001"))
        assertEquals("2203000001", field.text.toString())
        // A scanned value replaces the field's text and clears the earlier error.
        assertNull(field.error)
    }
}
