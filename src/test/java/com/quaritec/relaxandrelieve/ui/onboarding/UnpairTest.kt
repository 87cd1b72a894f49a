/*
 * Checks that ProductUnpairActivity, with the head massager connected through its SDK and its
 * address stored as last paired, undoes all of it on one tap. After the tap, the SDK must have no
 * paired device and the stored address must be cleared. UcrownService must be stopped, and the
 * product list must be opened. The main looper is run after the connect and after the tap, because
 * both report their results through posted work.
 */
package com.quaritec.relaxandrelieve.ui.onboarding

import android.os.Looper
import com.dordedex.baseble.model.BluetoothLeDevice
import com.dordedex.baseble.standin.HeadMassagerStandIn
import com.quaritec.relaxandrelieve.R
import com.quaritec.relaxandrelieve.shared.AppSettings
import com.quaritec.relaxandrelieve.shared.data.local.MassageProduct
import com.quaritec.relaxandrelieve.shared.data.local.MassageType
import com.quaritec.relaxandrelieve.ui.onboarding.product.ProductListActivity
import com.quaritec.relaxandrelieve.ui.shared.ProductUnpairActivity
import com.quaritec.ucrown.service.UcrownService
import com.quaritec.umoby.ShadowBLNetwork
import com.quaritec.umoby.ShadowBLSmartHomeAPI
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

/** Unpairing forgets the product and goes back to the product list. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowBLNetwork::class, ShadowBLSmartHomeAPI::class])
class UnpairTest {
    private val app = RuntimeEnvironment.getApplication()
    private val settings = AppSettings(app)

    @Test
    fun theHeadMassagerIsDisconnectedForgottenAndItsServiceStopped() {
        // The head product is stored before the screen is built, since the screen reads it on
        // creation.
        settings.massageProduct = MassageProduct("Ucrown Smart", MassageType.HEAD, 1)
        val screen = Robolectric.buildActivity(ProductUnpairActivity::class.java).setup().get()
        val massager = HeadMassagerStandIn("OS1201-0042", "00:11:22:33:44:55")
        // Connects through the screen's own SDK instance, so the unpair acts on this connection.
        screen.ucrownSDK.connect(BluetoothLeDevice(massager.device))
        shadowOf(Looper.getMainLooper()).idle()
        // Stored after connecting, so only the unpair tap can have cleared it by the next checks.
        settings.productUcrownLastPaired = "00:11:22:33:44:55"
        assertNotNull(screen.ucrownSDK.pairedBreoDevice)

        screen.findViewById<android.view.View>(R.id.buttonUnpair).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(screen.ucrownSDK.pairedBreoDevice)
        assertNull(settings.productUcrownLastPaired)
        // The stopped service is read from the application's shadow, separately from the started
        // activity.
        assertEquals(UcrownService::class.java.name, shadowOf(app).nextStoppedService.component?.className)
        assertEquals(ProductListActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
    }
}
