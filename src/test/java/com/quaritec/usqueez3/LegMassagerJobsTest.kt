package com.quaritec.usqueez3

import android.app.Application
import android.os.Looper
import com.polidea.rxandroidble2.RxBleClient
import com.quaritec.umoby.ShadowBLNetwork
import com.quaritec.umoby.ShadowBLSmartHomeAPI
import com.quaritec.usqueez3.Db.SqlDataSource
import com.quaritec.usqueez3.UI.AutoProgramActivity
import com.quaritec.usqueez3.UI.HomeActivity
import com.quaritec.usqueez3.UI.MassageIntroActivity
import com.quaritec.usqueez3.UI.PairingPageActivity
import com.quaritec.usqueez3.UI.RealtimeViewStatusActivity
import com.quaritec.usqueez3.UI.ScanQrActivity
import com.quaritec.usqueez3.rxble.di.module.DataModule
import com.quaritec.usqueez3.standin.LegMassagerStandIn
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** The leg massager's jobs through the real application and its Hilt component, the stand-in massager answering. */
@RunWith(RobolectricTestRunner::class)
@Config(
    shadows = [ShadowBLNetwork::class, ShadowBLSmartHomeAPI::class, ShadowDataModule::class],
    instrumentedPackages = ["com.quaritec.usqueez3.rxble.di.module"]
)
class LegMassagerJobsTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun chooseDevice() {
        // as the device list stores the device the user taps
        app.getSharedPreferences("settings", 0).edit().putString("deviceMacAddr", MAC).commit()
    }

    @Test
    fun pairingStoresTheDeviceAndGoesOnToRegisterIt() {
        Robolectric.buildActivity(PairingPageActivity::class.java).setup()
        idle(500)
        assertEquals(ScanQrActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        val db = SqlDataSource(app).apply { open() }
        assertTrue(db.check_if_paired_before(MAC))
    }

    @Test
    fun manualOptionStartsTheManualProgramAndOpensTheRealtimeScreen() {
        Robolectric.buildActivity(PairingPageActivity::class.java).setup()
        idle(500)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        shadowOf(app).clearNextStartedActivities()
        home.findViewById<android.view.View>(R.id.manual_program_iv).performClick()
        idle(500)
        val started = shadowOf(app).nextStartedActivity
        assertEquals(RealtimeViewStatusActivity::class.java.name, started.component!!.className)
        assertEquals("manual", started.getStringExtra("program_mode"))
        val realtime = Robolectric.buildActivity(RealtimeViewStatusActivity::class.java, started).setup().get()
        idle(500)
        // the course time the device reports
        assertEquals("15", realtime.findViewById<android.widget.TextView>(R.id.timeleft_tv).text.toString())
    }

    @Test
    fun autoProgramStartsTheChosenProgramAndOpensTheRealtimeScreen() {
        Robolectric.buildActivity(PairingPageActivity::class.java).setup()
        idle(500)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        shadowOf(app).clearNextStartedActivities()
        home.findViewById<android.view.View>(R.id.auto_program_iv).performClick()
        val programs = Robolectric.buildActivity(AutoProgramActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val grid = programs.findViewById<android.widget.GridView>(R.id.grid_view)
        grid.performItemClick(null, 2, 2)
        val intro = shadowOf(app).nextStartedActivity
        assertEquals(3, intro.getIntExtra("program_number", 0))
        val introActivity = Robolectric.buildActivity(MassageIntroActivity::class.java, intro).setup().get()
        introActivity.findViewById<android.view.View>(R.id.start_button).performClick()
        idle(500)
        val started = shadowOf(app).nextStartedActivity
        assertEquals(RealtimeViewStatusActivity::class.java.name, started.component!!.className)
        assertEquals(3, started.getIntExtra("program_no", 0))
        assertTrue(introActivity.isFinishing)
    }

    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    companion object {
        const val MAC = "00:11:22:33:44:55"
    }
}

/** Hands the app's device layer the stand-in massager in place of the phone's Bluetooth. */
@Implements(DataModule::class)
class ShadowDataModule {
    @Implementation
    fun provideBleClient(application: Application): RxBleClient = LegMassagerStandIn(LegMassagerJobsTest.MAC, "LegMassager")
}
