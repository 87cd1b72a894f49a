package com.quaritec.usqueez3

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.GridView
import android.widget.ImageView
import android.widget.TextView
import com.quaritec.relaxandrelieve.AppStartTest.Companion.until
import com.quaritec.relaxandrelieve.shared.BackendTest
import com.quaritec.umoby.ShadowBLNetwork
import com.quaritec.umoby.ShadowBLSmartHomeAPI
import com.quaritec.usqueez3.UI.DownloadProgramActivity
import com.quaritec.usqueez3.UI.DownloadingProgramActivity
import com.quaritec.usqueez3.UI.HomeActivity
import com.quaritec.usqueez3.UI.MassageIntroActivity
import com.quaritec.usqueez3.UI.PairingPageActivity
import com.quaritec.usqueez3.UI.RealtimeViewStatusActivity
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Job 5: a program from the backend's list is fetched, sent to the stand-in massager in ACKed chunks and started. */
@RunWith(RobolectricTestRunner::class)
@Config(
    shadows = [ShadowBLNetwork::class, ShadowBLSmartHomeAPI::class, ShadowDataModule::class],
    instrumentedPackages = ["com.quaritec.usqueez3.rxble.di.module"]
)
class LegMassagerDownloadTest {
    private val app = RuntimeEnvironment.getApplication()
    private val screens = mutableListOf<ActivityController<*>>()

    @Before
    fun pair() {
        app.getSharedPreferences("settings", 0).edit().putString("deviceMacAddr", LegMassagerJobsTest.MAC).commit()
        open(PairingPageActivity::class.java, null)
        idle(500)
        shadowOf(app).clearNextStartedActivities()
    }

    /** Destroyed screens drop their broadcast receivers, which would otherwise outlive the test. */
    @After
    fun close() = screens.forEach { it.pause().stop().destroy() }

    @Test
    fun aListedProgramIsDownloadedSentToTheDeviceAndStarted() {
        val home = open(HomeActivity::class.java, null)
        assertEquals(2, download(home, 1).getIntExtra("program_no", 0))
        // every ACK of the last chunk, a resent one too, has the app send the end command 2 s later
        // from a timer thread; a user picks the next program after those have gone out
        until("the first download's end commands") {
            Thread.getAllStackTraces().keys.none { it.name.startsWith("Timer-") && it.state != Thread.State.WAITING }
        }
        // the second program replaces the running one: the device is stopped, then sent program 1
        assertEquals(1, download(home, 0).getIntExtra("program_no", 0))
    }

    @Test
    fun aProgramTheDeviceRefusesOrThatNeverArrivesFailsAndClosesTheScreen() {
        // course 64 is past the device's 63: it NAKs the first chunk of the stored file
        File(app.getExternalFilesDir("dat"), "DownloadProgram64.dat").writeBytes(ByteArray(50))
        val refused = downloading(64, "")
        until("the refused download to close its screen") { refused.isFinishing }
        assertEquals(app.getString(R.string.download_failed), ShadowToast.getTextOfLatestToast())
        // a file the host does not have: nothing reaches the device and the screen times out
        val missing = downloading(3, BackendTest.server.url() + "/dat/DownloadProgram3.dat?Expires=0")
        idle(29_000)
        assertFalse(missing.isFinishing)
        idle(1_000)
        assertTrue(missing.isFinishing)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    /** From home's download option, opens list entry [position] and downloads it; returns the realtime screen's intent. */
    private fun download(home: HomeActivity, position: Int): Intent {
        home.findViewById<View>(R.id.download_program_iv).performClick()
        val grid = open(DownloadProgramActivity::class.java, shadowOf(app).nextStartedActivity).findViewById<GridView>(R.id.grid_view)
        val banner = File(app.getExternalFilesDir("images"), "download_${position + 1}.png")
        until("the program list and its banners") { grid.adapter.count == 2 && banner.exists() } // the banners come through Picasso
        grid.performItemClick(null, position, 0)
        val intro = open(MassageIntroActivity::class.java, shadowOf(app).nextStartedActivity)
        assertEquals("Program ${position + 1}", intro.findViewById<TextView>(R.id.program_name_tv).text)
        assertNotNull(intro.findViewById<ImageView>(R.id.massage_intro_image_iv).drawable)
        intro.findViewById<View>(R.id.start_button).performClick()
        idle(1000)
        val screen = open(DownloadingProgramActivity::class.java, shadowOf(app).nextStartedActivity)
        until("the download to finish") { screen.isFinishing }
        val started = shadowOf(app).nextStartedActivity
        assertEquals(RealtimeViewStatusActivity::class.java.name, started.component!!.className)
        return started
    }

    private fun downloading(program: Int, url: String) = open(DownloadingProgramActivity::class.java,
        Intent(app, DownloadingProgramActivity::class.java).putExtra("download_program_number", program).putExtra("url", url))

    /** Opens a screen; finished ones are destroyed first, as on a device, so their receivers hear no later download. */
    private fun <T : Activity> open(type: Class<T>, intent: Intent?): T {
        screens.filter { it.get().isFinishing }.forEach { it.pause().stop().destroy() }
        screens.removeAll { it.get().isDestroyed }
        return Robolectric.buildActivity(type, intent).also { screens += it }.setup().get()
    }

    /** Runs the main looper for the given simulated time; waits on the download's own threads go through [until]. */
    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
}
