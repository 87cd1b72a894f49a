/*
 * Wraps the SDKTool device SDK behind a process-wide singleton that the companion's init builds
 * once and instance() hands out. Building a client first records the screen's size, status bar
 * height and navigation bar height into BLSettings. The companion's init then attaches preferences
 * and runs initSdk before publishing the client. Device probing, easy config, AP config and AP
 * scanning each forward to SDKTool with a fixed or caller-given timeout. Each turns the SDK
 * callback into a Kotlin Result for a listener, and the config and AP scan paths call onStart,
 * then onStop before onResult.
 */
package com.quaritec.umoby

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.norvidor.opensdk.SDKTool
import com.norvidor.opensdk.data.BaseResult
import com.norvidor.opensdk.data.ProbeResult
import com.norvidor.opensdk.data.ScanAPResult
import com.quaritec.core.data.model.WifiConfig
import com.quaritec.core.data.model.WifiInfo
import com.quaritec.core.ui.common.helper.FileHelper
import com.quaritec.relaxandrelieve.shared.extension.toJson
import com.quaritec.umoby.common.BLCommonUtils
import com.quaritec.umoby.common.BLSettings
import com.quaritec.umoby.common.callback.ConfigurationListener
import com.quaritec.umoby.common.callback.ScanDeviceListener
import com.quaritec.umoby.common.callback.ScanListener
import com.quaritec.umoby.common.extension.toWifiDevice
import com.quaritec.umoby.common.extension.toWifiInfo
import com.quaritec.umoby.config.UmobyConfig
import java.io.File

/**
 * The companion keeps the client, and with it the Context, in a static field; the annotation
 * silences lint's warning about that.
 */
@SuppressLint("StaticFieldLeak")
class UmobyClient private constructor(
    private val appContext: Context,
    private val appName: String = "uMoby-Smart",
    private val config: UmobyConfig
) {

    /**
     * Assigned by the companion's init right after construction, so it is still null while the
     * init block runs.
     */
    private var preferences: SharedPreferences? = null

    init {
        // Runs during construction, so BLSettings is filled before any caller can reach the client
        // through instance().
        queryPhoneWindowInfo()
    }

    /**
     * Query the phone window info
     */
    private fun queryPhoneWindowInfo() {
        BLSettings.P_HEIGHT = appContext.resources.displayMetrics.heightPixels
        BLSettings.P_WIDTH = appContext.resources.displayMetrics.widthPixels
        // Swapping when height is the smaller value keeps P_HEIGHT as the longer side in any
        // orientation: landscape heightPixels 1080 and widthPixels 2340 become P_HEIGHT 2340 and
        // P_WIDTH 1080.
        if (BLSettings.P_HEIGHT < BLSettings.P_WIDTH) {
            val temp = BLSettings.P_HEIGHT
            BLSettings.P_HEIGHT = BLSettings.P_WIDTH
            BLSettings.P_WIDTH = temp
        }
        BLSettings.STATUS_HEIGHT = getStatusBarHeight()
        BLSettings.NAVIGATION_HEIGHT = getNavigationBarHeight()
    }

    private fun getNavigationBarHeight(): Int {
        val resources = appContext.resources
        // The dimen id is resolved by name at runtime from the "android" package rather than
        // referenced at compile time.
        val resourceId = resources.getIdentifier(
            "navigation_bar_height",
            "dimen", "android"
        )
        //获取NavigationBar的高度
        return resources.getDimensionPixelSize(resourceId)
    }

    private fun getStatusBarHeight() = try {
        // Reaches the internal R.dimen class by reflection; any exception on this path makes the
        // function return 0 instead of throwing.
        val clz = Class.forName("com.android.internal.R\$dimen")
        val `object` = clz.newInstance()
        // The static field holds an int resource id, which is read through toString and toInt
        // before being resolved to pixels.
        val statusBarHeightResId = clz.getField("status_bar_height")[`object`].toString().toInt()
        // 通过resources获取
        appContext.resources.getDimensionPixelSize(statusBarHeightResId)
    } catch (e: Exception) {
        0
    }


    val applicationName get() = appName

    fun isInitialized() : Boolean {
        // Installation is judged only by whether the NETWORK_INSTALLATION flag file exists under
        // the umoby sdk path; the SDK itself is not queried.
        val sdkPath = FileHelper.getPath(appContext, "umoby", listOf("sdk", "NETWORK_INSTALLATION"))
        return File(sdkPath).exists()
    }

    fun initSdk(isInitialized: (initialized: Boolean) -> Unit) {
        Log.d(TAG, "initSdk()")
        val sdkPath = FileHelper.getPath(appContext, "umoby", listOf("sdk"))
        SDKTool.init(
            appContext,
            config.name,
            config.license,
            config.types,
            sdkPath
        )
        val installationFlagFilePath = FileHelper.getPath(appContext, "umoby", listOf("sdk", "NETWORK_INSTALLATION"))
        // The callback runs synchronously on the caller's thread, before initSdk returns, with the
        // flag-file check made right after SDKTool.init.
        isInitialized(File(installationFlagFilePath).exists())
    }

    fun navigation_action_url(): String {
        return config.navigation_direction_url
    }

    fun unpair_action_url(): String {
        return config.unpair_direction_url
    }

    fun scanDevice(listener: ScanDeviceListener) {
        SDKTool.startProbe(60000) { result: ProbeResult ->
            if (!result.isSuccessful && result.status != 0) {
                listener.onResult(Result.failure(Exception("Scan failed")))
            }
            else {
                // Map the result to a list of WifiDevice objects
                val listResult = result.list.map { deviceInfo ->
                    deviceInfo.toWifiDevice()
                }.toMutableList()
                listener.onResult(Result.success(listResult))
            }
        }
    }

    fun stopScan() {
        SDKTool.stopProbe()
    }

    fun startEasyConfig(ssid: String, password: String, type: Int, listener: ConfigurationListener<BaseResult>) {
        // The Wi-Fi gateway comes from BLCommonUtils and the timeout is fixed at 60000.
        SDKTool.startEasyConfig(
            ssid, password, type, BLCommonUtils.getWifiGatWay(appContext), 60000,
            object : SDKTool.ConfigListener {
                override fun onConfigStart() {
                    listener.onStart()
                }

                override fun onConfigResult(result: BaseResult?) {
                    listener.onStop()
                    // A null result counts as a failure, and onStop always fires before onResult.
                    if (result == null || !result.isSuccessful) listener.onResult(Result.failure(Exception("Easy config failed")))
                    else listener.onResult(Result.success(result))
                }
            })

    }

    fun stopEasyConfig() {
        SDKTool.stopEasyConfig()
    }

    // Starts AP-mode configuration and reports the resulting WifiConfig
    fun startAPConfig(ssid: String, password: String, type: Int, listener: ConfigurationListener<WifiConfig>)  {
        // Same flow as startEasyConfig, but with no gateway argument and a fixed 70000 timeout.
        SDKTool.startAPConfig(
            ssid, password, type, 70000,
            object : SDKTool.ConfigListener {
                override fun onConfigStart() {
                    listener.onStart()
                }

                override fun onConfigResult(result: BaseResult) {
                    Log.i("Result", result.toJson())
                    listener.onStop()
                    // Success is judged by status alone, and the reported WifiConfig is built from
                    // the caller's own ssid, password and type, not from the SDK result.
                    if (result.status == 0) listener.onResult(Result.success(WifiConfig(ssid, null, type, password)))
                    else listener.onResult(Result.failure(Exception("AP config failed")))
                }
            })
    }

    // Scans the access points visible to the device
    fun startAPScan(timeOut: Long, listener: ScanListener<List<WifiInfo>>) {
        SDKTool.scanAPList(timeOut, object : SDKTool.ScanAPListListener {
            override fun onScanStart() {
                listener.onStart()
            }
            override fun onScanResult(result: ScanAPResult) {
                listener.onStop()
                // Uses the same failure rule as scanDevice; a null list becomes an empty
                // successful result.
                if (!result.isSuccessful && result.status != 0) listener.onResult(Result.failure(Exception("AP scan failed")))
                else {
                    // Map the result to a list of WifiInfo objects
                    val listResult = result.list?.map { apInfo ->
                        apInfo.toWifiInfo()
                    } ?: emptyList()
                    listener.onResult(Result.success(listResult))
                }
            }
        })
    }

    companion object {
        private const val TAG = "UmobyClient"

        /**
         * Volatile so the unlocked first check in init and the read in instance() see a client
         * published by another thread.
         */
        @Volatile
        private var sharedClient: UmobyClient? = null

        /**
         * Creates the shared client once and initializes the SDK.
         */
        fun init(appContext: Context, appName: String = "uMoby-Smart", config: UmobyConfig) {

            // The outer check skips the lock once a client exists, and the inner check stops two
            // racing threads from both building one; later calls with another config are ignored.
            if (sharedClient == null) {
                synchronized(this) {
                    if (sharedClient == null) {
                        val client = UmobyClient(appContext, appName, config)
                        client.preferences = appContext.getSharedPreferences(
                            "umoby-preferences", Context.MODE_PRIVATE
                        )
                        client.initSdk { initialized ->
                            Log.d("uMoby", "Initialized : $initialized")
                        }
                        // Published only after preferences and initSdk are set up, so instance()
                        // never returns a half-initialized client.
                        sharedClient = client
                    }
                }
            }

        }

        fun instance(): UmobyClient {
            val client = sharedClient
            // error() throws IllegalStateException when init has not run yet.
            return client ?: error("You have to initialize UmobyClient first")
        }
    }

}
