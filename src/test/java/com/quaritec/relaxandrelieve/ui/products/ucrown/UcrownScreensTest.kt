package com.quaritec.relaxandrelieve.ui.products.ucrown

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothManager
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.SeekBar
import androidx.recyclerview.widget.RecyclerView
import com.dordedex.baseble.BreoBle
import com.dordedex.baseble.standin.HeadMassagerStandIn
import com.quaritec.relaxandrelieve.AppStartTest
import com.quaritec.relaxandrelieve.R
import com.quaritec.relaxandrelieve.ui.products.ucrown.main.UcrownActivity
import com.quaritec.relaxandrelieve.ui.products.ucrown.scan.UcrownScanActivity
import com.quaritec.relaxandrelieve.ui.products.ucrown.tutorial.UcrownTutorialActivity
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowView
import java.time.Duration

/** The head massager's screens as their layouts let a user read and work them. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowBLNetwork::class, ShadowBLSmartHomeAPI::class])
class UcrownScreensTest {
    private val app = RuntimeEnvironment.getApplication()
    private val adapter = app.getSystemService(BluetoothManager::class.java)!!.adapter
    private val massager = HeadMassagerStandIn("OS1201-0001", "00:11:22:33:44:01")

    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    private fun next(activity: Activity) = shadowOf(activity).nextStartedActivity

    /** The scan screen with location allowed, after a scan in which [found] advertise. */
    private fun scanScreen(vararg found: HeadMassagerStandIn): UcrownScanActivity {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val location = shadowOf(app.getSystemService(LocationManager::class.java))
        listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER).forEach { location.setProviderEnabled(it, true) }
        val scan = Robolectric.buildActivity(UcrownScanActivity::class.java).setup().get()
        found.forEach { it.advertise(adapter) }
        idle(BreoBle.SCAN_TIMEOUT_MS)
        return scan
    }

    private fun list(scan: Activity) = scan.findViewById<RecyclerView>(R.id.recyclerView).apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 10000)
    }

    /** A tap on the scan's first massager, then the pairing screen it opens. */
    private fun pair(scan: Activity): Activity {
        list(scan).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        return AppStartTest.open(next(scan)).also { idle() }
    }

    @Test
    fun failedPairingShowsTryAgainWhichPairsAgain() {
        massager.switchedOn = false
        val pairing = pair(scanScreen(massager))
        val tryAgain = pairing.findViewById<Button>(R.id.buttonTryAgain)
        assertTrue(pairing.findViewById<View>(R.id.unsuccessfulPairCardView).isShown && tryAgain.isShown)
        assertEquals("Try again", tryAgain.text.toString())
        assertTrue(pairing.findViewById<View>(R.id.textViewUnpairedTitle).isShown)
        assertFalse(pairing.findViewById<View>(R.id.progressBar).isShown)

        // a tap starts the pairing over from the set-up tutorial (its scan and pairing: UcrownJobsTest)
        tryAgain.performClick()
        idle()
        assertEquals(UcrownTutorialActivity::class.java.name, next(pairing).component!!.className)
        assertTrue(pairing.isFinishing)
    }

    /** The pull as a finger makes it; the spinner's end calls the refresh listener once a frame draws it. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun pullOnTheEmptyListScansAgain() {
        ShadowView.setUseRealViewAnimations(true)
        ShadowView.setUseRealDrawTraversals(true)
        try {
            val scan = scanScreen()
            assertTrue(scan.findViewById<View>(R.id.emptyView).isShown)
            massager.advertise(adapter)
            val pulled = scan.findViewById<View>(R.id.sl_refresh)
            val down = SystemClock.uptimeMillis()
            fun touch(action: Int, y: Float) =
                pulled.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, 100f, y, 0))
            touch(MotionEvent.ACTION_DOWN, 10f)
            for (y in 40..640 step 60) touch(MotionEvent.ACTION_MOVE, y.toFloat())
            touch(MotionEvent.ACTION_UP, 640f)
            idle(1000)
            idle(BreoBle.SCAN_TIMEOUT_MS)

            assertEquals(1, list(scan).adapter!!.itemCount)
            assertFalse(scan.findViewById<View>(R.id.emptyView).isShown)
        } finally {
            ShadowView.setUseRealViewAnimations(false)
            ShadowView.setUseRealDrawTraversals(false)
        }
    }

    @Test
    fun pressureBarDraggedToItsEndSendsTheTopLevel() {
        pair(scanScreen(massager))
        val control = Robolectric.buildActivity(UcrownActivity::class.java).setup().get()
        idle()
        Thread.sleep(600) // the feature buttons take one tap per 500 ms
        control.findViewById<View>(R.id.buttonPressure).findViewById<View>(R.id.buttonView).performClick()
        idle()
        val temple = control.findViewById<SeekBar>(R.id.seekBarTemple)
        temple.progress = temple.max
        shadowOf(temple).onSeekBarChangeListener.onStopTrackingTouch(temple)
        idle()
        assertEquals(11, massager.air[0])
    }
}
