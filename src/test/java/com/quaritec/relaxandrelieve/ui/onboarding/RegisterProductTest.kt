package com.quaritec.relaxandrelieve.ui.onboarding

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.ListView
import com.dordedex.baseble.model.BluetoothLeDevice
import com.dordedex.baseble.standin.HeadMassagerStandIn
import com.quaritec.relaxandrelieve.AppStartTest
import com.quaritec.relaxandrelieve.R
import com.quaritec.core.data.model.WifiDevice
import com.quaritec.core.ui.common.extension.wifiDeviceOrNull
import com.quaritec.relaxandrelieve.shared.AppSettings
import com.quaritec.relaxandrelieve.shared.BuildConfig
import com.quaritec.relaxandrelieve.shared.BackendTest
import com.quaritec.relaxandrelieve.shared.signIn
import com.quaritec.relaxandrelieve.shared.data.local.MassageProduct
import com.quaritec.relaxandrelieve.shared.data.local.MassageType
import com.quaritec.relaxandrelieve.shared.module.InterceptorModule
import com.quaritec.relaxandrelieve.shared.module.LiveNetworkMonitor
import com.quaritec.relaxandrelieve.shared.module.NetworkModule
import com.quaritec.relaxandrelieve.ui.onboarding.validation.ProductValidationActivity
import com.quaritec.relaxandrelieve.ui.products.ucrown.main.UcrownActivity
import com.quaritec.umoby.ShadowBLNetwork
import com.quaritec.umoby.ShadowBLSmartHomeAPI
import com.quaritec.umoby.ui.UmobyActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** ProductValidationActivity registers the chosen product's serial for the signed-in user. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowBLNetwork::class, ShadowBLSmartHomeAPI::class])
class RegisterProductTest {
    private val backend = BackendTest.server
    private val settings = AppSettings(RuntimeEnvironment.getApplication())
    private val massager = HeadMassagerStandIn("OS1201-0042", "00:11:22:33:44:55")

    /** Opens the screen with the head massager paired, types [serial] and submits; returns the screen. */
    private fun submit(serial: String): ProductValidationActivity {
        val screen = Robolectric.buildActivity(ProductValidationActivity::class.java).setup().get()
        screen.ucrownSdk.connect(BluetoothLeDevice(massager.device))
        AppStartTest.awaitMain()
        screen.findViewById<EditText>(android.R.id.edit).setText(serial)
        screen.findViewById<View>(R.id.buttonSubmit).performClick()
        AppStartTest.awaitMain()
        return screen
    }


    @Test
    fun aSerialWithTheProductsPrefixIsRegisteredAndListed() {
        signIn(settings, "owner@example.com")
        settings.massageProduct = MassageProduct("Ucrown Smart", MassageType.HEAD, 1)

        val screen = submit("SN1201000042")
        assertEquals(UcrownActivity::class.java.name, shadowOf(screen).nextStartedActivity?.component?.className)

        // the paired massager is registered now: the screen lists it and goes on to the device
        val again = Robolectric.buildActivity(ProductValidationActivity::class.java).setup().get()
        AppStartTest.awaitMain()
        assertEquals("SN1201000042", again.findViewById<ListView>(R.id.list_view).adapter.getItem(0))
        assertEquals(UcrownActivity::class.java.name, shadowOf(again).nextStartedActivity?.component?.className)
    }

    @Test
    fun theHandheldIsRegisteredUnderItsOwnTypeAndIdThenItsControlPageOpens() {
        signIn(settings, "handheld@example.com")
        settings.massageProduct = MassageProduct("uMoby Smart", MassageType.HANDHELD, 11)
        settings.wifiDevice = WifiDevice(1, "uMoby Smart", "25825", "c8:f7:42:00:00:01", 0, 0, 0, "")

        val control = shadowOf(submit("2203000001")).nextStartedActivity
        assertEquals(UmobyActivity::class.java.name, control?.component?.className)
        assertEquals("c8:f7:42:00:00:01", control.extras?.wifiDeviceOrNull()?.mac)
        val client = InterceptorModule.provideTokenInterceptorOkHttpClient(settings, LiveNetworkMonitor(RuntimeEnvironment.getApplication()))
        val api = NetworkModule.provideProductApi(client, InterceptorModule.provideGsonConverterFactory(), InterceptorModule.provideRxJava3CallAdapterFactory())
        val registered = api.getProducts(8, BuildConfig.PRODUCT_TYPE_UMOBY_SMART, loginType = "normal").blockingGet()
        assertEquals("umoby_smart#c8:f7:42:00:00:01", registered.products.single().id)
    }

    @Test
    fun aSerialOfAnotherProductIsRefused() {
        signIn(settings, "other@example.com")
        settings.massageProduct = MassageProduct("uMoby Smart", MassageType.HANDHELD, 11)

        val screen = submit("SN1201000042")
        assertNotNull(screen.findViewById<EditText>(android.R.id.edit).error)
        assertNull(shadowOf(screen).nextStartedActivity)
    }
}
