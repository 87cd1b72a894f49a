package com.quaritec.umoby

import cn.com.broadlink.NativeStandIn
import cn.com.broadlink.blnetwork.BLNetwork
import cn.com.broadlink.smarthome.BLSmartHomeAPI
import android.os.SystemClock
import java.time.Duration
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowPausedSystemClock
import org.robolectric.shadows.ShadowSystemClock

/** Puts the LAN stand-in in place of libBLNetwork.so: no library load, requests go to the stand-in. */
@Implements(BLNetwork::class)
class ShadowBLNetwork {
    @Implementation
    fun broadlink_request_dispatch(request: String, appKey: String?, accessKey: String?): String =
        NativeStandIn.request(request)

    companion object {
        @JvmStatic
        @Implementation
        fun __staticInitializer__() {
        }
    }
}

/** Puts the stand-in in place of libBLSmartHomeAPI.so, whose licence init it refuses. */
@Implements(BLSmartHomeAPI::class)
class ShadowBLSmartHomeAPI {
    @Implementation
    fun sdkInit(key: String): String = NativeStandIn.sdkInit(key)

    @Implementation
    fun bl_apconfig_query(request: String): String = NativeStandIn.refusedApCommand(request)

    @Implementation
    fun bl_apconfig(request: String): String = NativeStandIn.refusedApCommand(request)

    companion object {
        @JvmStatic
        @Implementation
        fun __staticInitializer__() {
        }

        @JvmStatic
        @Implementation
        fun sdk_variable_init(appid: String?, appmodel: String?) {
        }
    }
}

/**
 * SDKTool's wait loops check the clock once per SystemClock.sleep; Robolectric's sleep only moves
 * its clock, so the device's reply would never get its turn. Here each sleep also passes a little
 * real time (a fiftieth) while the clock moves the full amount.
 */
@Implements(SystemClock::class)
class ShadowYieldingSystemClock : ShadowPausedSystemClock() {
    companion object {
        @JvmStatic
        @Implementation(methodName = "sleep")
        fun yieldingSleep(millis: Long) {
            Thread.sleep(millis / 50)
            ShadowSystemClock.advanceBy(Duration.ofMillis(millis))
        }
    }
}
