/*
 * Robolectric tests for UmobyClient and SDKTool whose native libraries are replaced by the
 * shadows, which route each request to NativeStandIn. Before each test the singleton client is
 * cleared and initialised again with this test's Application. The await helper turns the callback
 * APIs into a blocking call by pumping the main looper until a result arrives. The tests cover a
 * LAN probe, easy config with and without a Wi-Fi gateway, a passthrough set followed by a get,
 * and an access-point scan that fails because the licence init is refused.
 */
package com.quaritec.umoby

import android.app.Application
import android.content.Context
import android.net.DhcpInfo
import android.net.wifi.WifiManager
import android.os.Looper
import com.alibaba.fastjson.JSON
import com.norvidor.opensdk.Prototype
import com.norvidor.opensdk.SDKCommand
import com.norvidor.opensdk.SDKTool
import com.norvidor.opensdk.data.BaseResult
import com.norvidor.opensdk.data.ProbeResult
import com.quaritec.core.data.model.WifiDevice
import com.quaritec.core.data.model.WifiInfo
import com.quaritec.umoby.common.BLCommonUtils
import com.quaritec.umoby.common.callback.ConfigurationListener
import com.quaritec.umoby.common.callback.ScanDeviceListener
import com.quaritec.umoby.common.callback.ScanListener
import com.quaritec.umoby.config.UmobyConfig
import org.json.JSONObject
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

@RunWith(RobolectricTestRunner::class)
@Config(
    application = Application::class,
    shadows = [ShadowBLNetwork::class, ShadowBLSmartHomeAPI::class, ShadowYieldingSystemClock::class],
    // SDKTool's config wait then runs on Robolectric's clock
    instrumentedPackages = ["com.norvidor.opensdk"]
)
class UmobyClientTest {
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // the client is a process-wide singleton, while each test has its own Application
        UmobyClient::class.java.getDeclaredField("sharedClient").apply { isAccessible = true }.set(null, null)
        UmobyClient.init(
            context,
            config = UmobyConfig("com.quaritec.relaxandrelieve", "licence", listOf(25825), "nav", "unpair")
        )
    }

    @Test
    fun probeListsTheMassagerOnTheLan() {
        val devices = await<Result<List<WifiDevice>>> { done ->
            UmobyClient.instance().scanDevice(object : ScanDeviceListener {
                override fun onResult(result: Result<List<WifiDevice>>) = done(result)
            })
        }
        // The scan is stopped once the first result is in, because await ignores any later result.
        UmobyClient.instance().stopScan()
        assertEquals(listOf("25825", "25825"), devices.getOrThrow().map { it.type })
    }

    @Test
    fun easyConfigOnAWifiLanSucceeds() {
        // A non-zero gateway in the DHCP info makes the phone look as if it is on a Wi-Fi LAN.
        phoneWifiGateway(0x0100A8C0)
        assertTrue(easyConfig().isSuccess)
    }

    @Test
    fun easyConfigWithNoWifiLanTimesOut() {
        // A zero gateway looks like no Wi-Fi LAN, so easy config has to end in a failure.
        phoneWifiGateway(0)
        val result = easyConfig()
        UmobyClient.instance().stopEasyConfig()
        assertTrue(result.isFailure)
    }

    @Test
    fun passthroughSetChangesTheDeviceStateItReportsBack() {
        val mac = devicesMac()
        // Sets pwr to 1 through passthrough, then the next call queries the device state with an
        // empty JSON payload.
        SDKTool.passThrough(mac, Prototype.getUrtProtocolData("{\"pwr\":1}", 0x0b02.toShort()))
        val reply = SDKTool.passThrough(mac, Prototype.getUrtProtocolData("{}", 0x0b01.toShort()))
        // reply.data holds ints, which are turned into a hex string and then into bytes before
        // Prototype extracts the JSON state.
        val state = Prototype.parseCommData(BLCommonUtils.parseStringToByte(BLCommonUtils.intsToHexString(reply.data)))
        assertEquals(1, JSONObject(state).getInt("pwr"))
    }

    @Test
    fun licenceIsRefusedSoTheAccessPointScanFails() {
        assertFalse(SDKTool.smartHomeReady)
        val result = await<Result<List<WifiInfo>>> { done ->
            UmobyClient.instance().startAPScan(1000, object : ScanListener<List<WifiInfo>> {
                override fun onResult(result: Result<List<WifiInfo>>) = done(result)
                override fun onStart() {}
                override fun onStop() {}
            })
        }
        assertTrue(result.isFailure)
    }

    private fun easyConfig() = await<Result<BaseResult>> { done ->
        UmobyClient.instance().startEasyConfig("home", "secret", 0, object : ConfigurationListener<BaseResult> {
            override fun onResult(result: Result<BaseResult>) = done(result)
            override fun onStart() {}
            override fun onStop() {}
        })
    }

    /**
     * Sends the probe command straight through blNetwork and takes the first device's mac,
     * throwing if the list is empty.
     */
    private fun devicesMac() = JSON.parseObject(SDKTool.blNetwork.request(SDKCommand.getProbeCmd()), ProbeResult::class.java)
        .list[0].mac

    private fun phoneWifiGateway(gateway: Int) {
        val wifi = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
        shadowOf(wifi).setDhcpInfo(DhcpInfo().apply { this.gateway = gateway })
    }

    /** Runs the main looper until the SDK's background task hands its result over. */
    private fun <T> await(start: ((T) -> Unit) -> Unit): T {
        var result: T? = null
        // Only the first result is kept, so a listener that fires more than once cannot replace
        // it.
        start { if (result == null) result = it }
        // The deadline uses real time, because the SDK's background work runs on real threads.
        val deadline = System.currentTimeMillis() + 20_000
        while (result == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            // The short real sleep gives the background thread time to post its result before the
            // next idle.
            Thread.sleep(10)
        }
        // Throws IllegalStateException if no result arrived within 20 seconds.
        return result ?: error("no result")
    }
}
