/*
 * Builds the device layer by hand from DataModule's provider methods, wired as the module wires
 * them, with LegMassagerStandIn at MAC as the BLE client, and tests it with no screens. A test
 * adds commands to the command queue; SimpleBleClass sends them and passes replies to the response
 * handler, whose status parser writes into the device data repository that the tests read. idle
 * advances the main looper so replies posted there are delivered. Downloads also run on their own
 * threads and report through a local broadcast, which download() waits for.
 */
package com.quaritec.usqueez3

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.quaritec.relaxandrelieve.AppStartTest.Companion.until
import com.quaritec.usqueez3.Utils.globalPool
import com.quaritec.usqueez3.rxble.di.module.DataModule
import com.quaritec.usqueez3.rxble.enumerators.ConnectionState
import com.quaritec.usqueez3.rxble.enumerators.RunningModeStatus
import com.quaritec.usqueez3.rxble.util.CHexConver
import com.quaritec.usqueez3.rxble.util.DownloadFileHandler
import com.quaritec.usqueez3.rxble.util.DownloadToDeviceManager
import com.quaritec.usqueez3.rxble.util.ProgramCountdownTimer
import com.quaritec.usqueez3.rxble.util.SimpleBleClass
import com.quaritec.usqueez3.standin.LegMassagerStandIn
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The module's device layer, joined as DataModule joins it, against the stand-in massager. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LegMassagerDeviceLayerTest {
    private val app = RuntimeEnvironment.getApplication()
    private val module = DataModule()
    private val hex = CHexConver()
    /**
     * cmd, cmdQueue, timer and deviceData are single objects shared by the wiring below, so what a
     * test queues and what it reads pass through the same objects.
     */
    private val cmd = module.provideCmdClass()
    private val cmdQueue = module.provideCmdQueue()
    /**
     * The countdown timer is built with cmd and handed to both the repository and the status
     * parser.
     */
    private val timer = ProgramCountdownTimer(cmd)
    private val deviceData = module.provideDeviceDataRepository(timer)
    private lateinit var ble: SimpleBleClass

    @Before
    fun connect() {
        val prefs = module.provideSharedPreferences(app)
        // The MAC is committed before these preferences are handed to the device repository below.
        prefs.edit().putString("deviceMacAddr", MAC).commit()
        val responseHandler = module.provideDeviceResponseHandler(
            DownloadToDeviceManager(), deviceData, cmd, module.provideDeviceStatusParser(deviceData, hex, timer), hex
        )
        // The repository is given LegMassagerStandIn at MAC where a Bluetooth client would be.
        val repository = module.provideDeviceRepository(LegMassagerStandIn(MAC, "LegMassager"), prefs, deviceData)
        ble = module.provideSimpleBleClass(cmdQueue, cmd, hex, responseHandler, repository)
        // The context and the foreground flag are set before connect() is called.
        ble.setContext(app)
        globalPool.isAppInForeground = true
        // The response observer is attached before connecting, so it is in place when the first
        // replies arrive.
        ble.observeBleResponseLivedata()
        ble.connect()
        // 200 ms of main-looper time lets the connection finish before any test starts.
        idle(200)
    }

    @After
    fun disconnect() {
        // Disposing the subscription ends the link, so it does not carry into the next test.
        ble.bleSubscription.dispose()
    }

    @Test
    fun pairingRequestAnsweredWithOnePairsTheDevice() {
        // Connected but not yet paired.
        assertEquals(ConnectionState.STATE_UNPAIRED, deviceData.pairStatus.value)
        cmdQueue.addCmd(cmd.pairingRequest)
        idle(200)
        assertEquals(ConnectionState.STATE_PAIRED, deviceData.pairStatus.value)
    }

    @Test
    fun manualProgramStartIsReportedInTheStatus() {
        pair()
        cmdQueue.addCmd(cmd.manualPgmStartCmd)
        cmdQueue.addCmd(cmd.calfHeaterOnCmd)
        idle(200)
        assertEquals(RunningModeStatus.MANUAL, deviceData.currentRunningMode.value)
        // 15 is the course duration the device reports for the manual program.
        assertEquals(15, deviceData.courseDuration.value)
        // 1 means the calf heater is on.
        assertEquals(1, deviceData.calfHeater.value!!.value)
    }

    @Test
    fun programDownloadAckedByTheDeviceSucceeds() {
        pair()
        val result = download(programId = 5)
        assertTrue(result.getBooleanExtra("download_success", false))
    }

    @Test
    fun programDownloadNakedByTheDeviceFails() {
        pair()
        // course number 0 names no program, so the device NAKs the first chunk
        val result = download(programId = 0)
        assertFalse(result.getBooleanExtra("download_success", true))
        // A NAK is a refusal, not silence. The download_no_ack extra is absent here, which sets
        // this apart from a download the device never answered.
        assertFalse(result.hasExtra("download_no_ack"))
    }

    private fun pair() {
        cmdQueue.addCmd(cmd.pairingRequest)
        idle(200)
    }

    private fun download(programId: Int): Intent {
        // Writes a 100-byte file holding the bytes 0 to 99, named for the program number, in the
        // directory globalPool's path points to. generateDatByteArray reads it from there.
        val dir = File(app.filesDir, "programs").apply { mkdirs() }
        File(dir, "DownloadProgram$programId.dat").writeBytes(ByteArray(100) { it.toByte() })
        val pool = globalPool().apply { path = dir.path + File.separator }
        val manager = DownloadToDeviceManager()
        // idle(0) runs only the main-looper tasks already due, without advancing the clock.
        idle(0)
        // The program's bytes are handed to the manager along with the link's MTU size.
        manager.setDataBytes(DownloadFileHandler().generateDatByteArray(pool, programId), ble.mtuSize)
        ble.setDownloadDatManager(manager)
        var result: Intent? = null
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            // Only a broadcast whose download_status is true counts as the result; any other
            // broadcast on the same action is ignored.
            override fun onReceive(context: Context, intent: Intent) {
                if (intent.getBooleanExtra("download_status", false)) result = intent
            }
        }, IntentFilter("DownloadApiBroadcast"))
        ble.startDownloadThread()
        // the end command goes out from a java.util.Timer two seconds after the last chunk
        until("the download's result") { result != null }
        return result!!
    }

    /**
     * Advances the main looper's clock by millis, running everything that falls due.
     */
    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    private companion object {
        const val MAC = "00:11:22:33:44:55"
    }
}
