/*
 * Drives the Bluetooth request, the pairing start page, the device list and the pairing page under
 * Robolectric, with each test setting the shadow adapter's enabled flag before
 * BluetoothRequestActivity is opened. Screens are built one at a time from the intent the previous
 * screen started. next() pops that intent off the application's started-activity queue and checks
 * its class, so the steps must consume started activities in the order they happened. Pairing
 * results are read back from SqlDataSource, and idle() advances the main looper's simulated clock
 * so posted work runs.
 */
package com.quaritec.usqueez3

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ListView
import com.quaritec.umoby.ShadowBLNetwork
import com.quaritec.umoby.ShadowBLSmartHomeAPI
import com.quaritec.usqueez3.Db.SqlDataSource
import com.quaritec.usqueez3.UI.BluetoothRequestActivity
import com.quaritec.usqueez3.UI.DeviceListActivity
import com.quaritec.usqueez3.UI.HomeActivity
import com.quaritec.usqueez3.UI.PairDevice
import com.quaritec.usqueez3.UI.PairingPageActivity
import com.quaritec.usqueez3.UI.RealtimeViewStatusActivity
import com.quaritec.usqueez3.UI.ScanQrActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Bluetooth and pairing: the request, the device list the stand-in massagers answer, the pairing page. */
@RunWith(RobolectricTestRunner::class)
@Config(
    shadows = [ShadowBLNetwork::class, ShadowBLSmartHomeAPI::class, ShadowDataModule::class],
    instrumentedPackages = ["com.quaritec.usqueez3.rxble.di.module"]
)
class LegMassagerPairingTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Tests switch this adapter through its shadow before the screens read the Bluetooth state.
     */
    private val adapter = BluetoothAdapter.getDefaultAdapter()

    @Before
    fun permitted() {
        // Granted for every test; the last test denies it again to reach the permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT) // as the app's permission page asks
    }

    @Test
    fun bluetoothTurnedOnAtTheRequestLeadsThroughTheListToAPairedStoredDevice() {
        shadowOf(adapter).setEnabled(false)
        val request = Robolectric.buildActivity(BluetoothRequestActivity::class.java).setup().get()
        request.findViewById<View>(R.id.phone_settings_cl).performClick()
        // Bluetooth comes on between the tap and the result, so the adapter already reads enabled
        // when the enable request returns RESULT_OK.
        shadowOf(adapter).setEnabled(true)
        shadowOf(request).receiveResult(askedToEnable(), Activity.RESULT_OK, null)
        val pairDevice = Robolectric.buildActivity(PairDevice::class.java, next(PairDevice::class.java)).setup().get()
        // PairDevice disposes any live BLE subscription, and with Bluetooth enabled starts
        // DeviceListActivity, whose intent pick() consumes.
        pairDevice.findViewById<View>(R.id.btn_ok_tv).performClick()
        pick(0, next(DeviceListActivity::class.java))
        // The database must be opened before it is queried; the first row's MAC is the one
        // expected to be stored.
        assertTrue(SqlDataSource(app).apply { open() }.check_if_paired_before(LegMassagerJobsTest.MAC))
        // the link stays up: home's manual option starts the course on the paired massager
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.findViewById<View>(R.id.manual_program_iv).performClick()
        // Lets the work the tap posted on the main looper run before the started screen is
        // checked.
        idle(500)
        next(RealtimeViewStatusActivity::class.java)
    }

    @Test
    fun withBluetoothOnTheUserPairsTheOtherMassager() {
        shadowOf(adapter).setEnabled(true)
        val request = Robolectric.buildActivity(BluetoothRequestActivity::class.java).setup().get()
        request.findViewById<View>(R.id.phone_settings_cl).performClick()
        // With the adapter already on, the tap leads straight to PairDevice; the list is then
        // opened directly rather than through PairDevice's button.
        next(PairDevice::class.java) // no request first
        // Row 1 is the second of the two listed devices, so OTHER_MAC must be stored and the first
        // device's MAC must not.
        pick(1, Intent(app, DeviceListActivity::class.java))
        val db = SqlDataSource(app).apply { open() }
        assertTrue(db.check_if_paired_before(OTHER_MAC))
        assertFalse(db.check_if_paired_before(LegMassagerJobsTest.MAC))
    }

    @Test
    fun bluetoothRefusedOrOffKeepsTheUserAtTheRequest() {
        shadowOf(adapter).setEnabled(false)
        val request = Robolectric.buildActivity(BluetoothRequestActivity::class.java).setup().get()
        request.findViewById<View>(R.id.phone_settings_cl).performClick()
        shadowOf(request).receiveResult(askedToEnable(), Activity.RESULT_CANCELED, null)
        assertNull(shadowOf(app).nextStartedActivity) // refused: the page stays for another tap
        // Bluetooth off by the time the user starts the scan: back to the request
        Robolectric.buildActivity(PairDevice::class.java).setup().get().findViewById<View>(R.id.btn_ok_tv).performClick()
        next(BluetoothRequestActivity::class.java)
    }

    @Test
    fun withoutTheConnectPermissionTheTapAsksForIt() {
        shadowOf(app).denyPermissions(Manifest.permission.BLUETOOTH_CONNECT)
        shadowOf(adapter).setEnabled(false)
        val request = Robolectric.buildActivity(BluetoothRequestActivity::class.java).setup().get()
        request.findViewById<View>(R.id.phone_settings_cl).performClick()
        // lastRequestedPermission is null when nothing was requested, which fails this comparison.
        assertEquals(listOf(Manifest.permission.BLUETOOTH_CONNECT), shadowOf(request).lastRequestedPermission?.requestedPermissions?.toList())
    }

    /** Lists the massagers in range, taps the one at [position] and pairs with it; the page goes on to register it. */
    private fun pick(position: Int, listIntent: Intent) {
        val list = Robolectric.buildActivity(DeviceListActivity::class.java, listIntent).setup().get()
        // Gives the scan results simulated time to reach the list before its rows are counted;
        // exactly two are expected.
        idle(100)
        val rows = list.findViewById<ListView>(R.id.new_devices)
        assertEquals(2, rows.adapter.count)
        rows.performItemClick(null, position, position.toLong())
        // setup() runs the pairing page through resume; the following idle lets it go on to
        // ScanQrActivity.
        Robolectric.buildActivity(PairingPageActivity::class.java, next(PairingPageActivity::class.java)).setup()
        idle(500)
        next(ScanQrActivity::class.java)
    }

    /**
     * Consumes the enable request, so it fails if another activity was started before it.
     */
    private fun askedToEnable(): Intent =
        shadowOf(app).nextStartedActivity.also { assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, it.action) }

    /**
     * Each call removes the intent from the queue; with nothing started, the null intent fails the
     * call.
     */
    private fun next(expected: Class<*>): Intent =
        shadowOf(app).nextStartedActivity.also { assertEquals(expected.name, it.component!!.className) }

    /**
     * Advances the paused main looper's clock and runs every task due by then; no real time
     * passes.
     */
    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    companion object {
        // The MAC that pick(1, …) is expected to pair.
        const val OTHER_MAC = "00:11:22:33:44:66"
    }
}
