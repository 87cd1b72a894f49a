package com.quaritec.ucrown

import android.app.Application
import android.bluetooth.BluetoothManager
import android.os.Looper
import com.dordedex.baseble.BreoBle
import com.dordedex.baseble.model.BluetoothLeDevice
import com.dordedex.baseble.standin.HeadMassagerStandIn
import com.quaritec.relaxandrelieve.shared.AppSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UcrownSDKTest {
    private val context = RuntimeEnvironment.getApplication()
    private val adapter = context.getSystemService(BluetoothManager::class.java)!!.adapter
    private val ucrownData = UcrownData()
    private val sdk = UcrownSDK(context, ucrownData, AppSettings(context))
    private val massager = HeadMassagerStandIn("OS1201-0042", "00:11:22:33:44:55")

    /**
     * Runs every task queued on the paused main looper, so posted callbacks and LiveData values
     * are delivered before the assertions that follow.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun scan(): List<Any> {
        val seen = mutableListOf<Any>()
        // observeForever has no lifecycle, so the observer stays for the whole test and records
        // each emission in order, which lets callers treat first() as the first emission.
        sdk.scanState.observeForever { seen.add(it) }
        sdk.startScan()
        // Moving the clock by the full scan timeout lets the scan end on its own, so the list
        // holds any devices found followed by the final state.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(BreoBle.SCAN_TIMEOUT_MS))
        return seen
    }

    @Test
    fun scanConnectAndControlTheMassager() {
        massager.advertise(adapter)
        // The cast throws if the first emission is a state rather than a device, for example when
        // nothing was found.
        val found = scan().first() as UcrownDevice
        assertEquals("OS1201-0042", found.id)

        sdk.connect(found.data)
        idle()
        assertEquals(ConnectState.CONNECTED, ucrownData.connectStatus.value)
        assertTrue(sdk.isConnected(found.data))
        // the stored settings (defaults here) reach the massager on connect
        assertEquals(listOf(5, 5, 5), massager.air.toList())
        assertTrue(massager.kneading)
        assertEquals(42, massager.heat)

        sdk.acuPressureEyes(9)
        sdk.temperature(45)
        sdk.turnOffScalp()
        sdk.toggleTimer()
        idle()
        // acuPressureEyes(9) changes only the middle of the three air values: [5, 5, 5] becomes
        // [5, 9, 5].
        assertEquals(listOf(5, 9, 5), massager.air.toList())
        assertTrue(massager.heatOn)
        assertEquals(45, massager.heat)
        assertFalse(massager.kneading)
        assertEquals(10, massager.timer)
        // only the massager's status frame posts the timer and sets the status time
        assertEquals(10, ucrownData.timer.value)
        assertEquals(10, ucrownData.status!!.time)
        assertFalse(ucrownData.scalp.value!!.isTurnOn)
    }

    @Test
    fun scanSkipsOtherDevicesAndTimesOut() {
        HeadMassagerStandIn("Speaker", "00:11:22:33:44:66").advertise(adapter)
        assertEquals(listOf<Any>(ScanState.TIMEOUT), scan())
    }

    @Test
    fun connectionToASwitchedOffMassagerFails() {
        massager.switchedOn = false
        sdk.connect(BluetoothLeDevice(massager.device))
        idle()
        assertEquals(ConnectState.FAILED, ucrownData.connectStatus.value)
        // After the failed connection, no paired device is kept.
        assertNull(sdk.pairedBreoDevice)
    }
}
