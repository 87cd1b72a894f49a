/*
 * Runs the handheld massager's user flows as Robolectric tests, each opening real activities,
 * clicking their views and then checking the screen started next, the SDK's device state or the
 * values left in AppSettings. Views are read out of each activity's lazy delegate field by
 * reflection in shown. Asynchronous work is awaited by waitFor, which advances the main looper in
 * 16 ms steps until a condition holds or 30 seconds of wall time pass. Started screens are drawn
 * from the application's started-activity queue, so started and nextStarted consume intents in
 * order. Accounts come from signIn against the backend server, and device state is read back
 * through a fresh SDK probe in lanDevices.
 */
package com.quaritec.umoby

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.DhcpInfo
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import com.alibaba.fastjson.JSON
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.norvidor.opensdk.SDKCommand
import com.norvidor.opensdk.SDKTool
import com.norvidor.opensdk.data.ProbeResult
import com.quaritec.core.data.model.WifiDevice
import com.quaritec.relaxandrelieve.AppStartTest.Companion.resolved
import com.quaritec.relaxandrelieve.navigation.NavigationActivity
import com.quaritec.relaxandrelieve.shared.AppSettings
import com.quaritec.relaxandrelieve.shared.BackendTest
import com.quaritec.relaxandrelieve.shared.data.local.MassageProduct
import com.quaritec.relaxandrelieve.shared.data.local.MassageType
import com.quaritec.relaxandrelieve.shared.data.local.User
import com.quaritec.relaxandrelieve.shared.module.InterceptorModule
import com.quaritec.relaxandrelieve.shared.module.LiveNetworkMonitor
import com.quaritec.relaxandrelieve.shared.module.NetworkModule
import com.quaritec.relaxandrelieve.shared.repository.AuthRepository
import com.quaritec.relaxandrelieve.ui.shared.ProductInformationActivity
import com.quaritec.relaxandrelieve.ui.shared.ProductUnpairActivity
import com.quaritec.umoby.common.extension.toDeviceInfo
import com.quaritec.umoby.common.extension.toWifiDevice
import com.quaritec.umoby.cordova.BLNativeBridge
import com.quaritec.umoby.service.UmobyService
import com.quaritec.umoby.ui.UmobyActivity
import com.quaritec.umoby.ui.accesspoint.UmobyAPListView
import com.quaritec.umoby.ui.device.UmobyDeviceListView
import com.quaritec.umoby.ui.firmware.FirmwareView
import com.quaritec.umoby.ui.landing.UmobyConnectedView
import com.quaritec.umoby.ui.landing.UmobyEasyConfigFailedView
import com.quaritec.umoby.ui.landing.UmobyRegisteredView
import com.quaritec.umoby.ui.setup.UmobyConfigView
import com.quaritec.umoby.ui.tutorial.UmobyEasyConfigStepOneTutorialView
import com.quaritec.umoby.ui.tutorial.UmobyEasySetupStepTwoTutorialView
import com.quaritec.umoby.ui.tutorial.UmobyAPConfigTutorialView
import com.quaritec.umoby.ui.tutorial.UmobyManualSetupStepTwoTutorialView
import com.quaritec.umoby.ui.tutorial.UmobyTutorialActivityView
import com.quaritec.umoby.ui.accesspoint.UmobyAPListActivity
import com.quaritec.umoby.ui.device.UmobyDeviceListActivity
import com.quaritec.umoby.ui.firmware.FirmwareActivity
import com.quaritec.umoby.ui.landing.UmobyConnectedActivity
import com.quaritec.umoby.ui.landing.UmobyEasyConfigFailedActivity
import com.quaritec.umoby.ui.landing.UmobyRegisteredActivity
import com.quaritec.umoby.ui.scan.UmobyScanQRActivity
import com.quaritec.umoby.ui.scan.UmobyScanQRView
import com.quaritec.umoby.ui.setup.UmobyConfigActivity
import com.quaritec.umoby.ui.tutorial.UmobyAPConfigTutorialActivity
import com.quaritec.umoby.ui.tutorial.UmobyEasyConfigStepOneTutorialActivity
import com.quaritec.umoby.ui.tutorial.UmobyEasySetupStepTwoTutorialActivity
import com.quaritec.umoby.ui.tutorial.UmobyManualSetupStepTwoTutorialActivity
import com.quaritec.umoby.ui.tutorial.UmobyTutorialActivity
import org.apache.cordova.CallbackContext
import org.apache.cordova.PluginResult
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowWifiInfo
import java.util.concurrent.TimeUnit

/**
 * The handheld's jobs as a user runs them, with the real OsimApplication, the LAN stand-in
 * answering for the two massagers and the stub backend for the account and the firmware server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(
    shadows = [ShadowBLNetwork::class, ShadowBLSmartHomeAPI::class, ShadowYieldingSystemClock::class],
    instrumentedPackages = ["com.norvidor.opensdk"]
)
class UmobyJobsTest {
    /**
     * Used only by signIn, to read the confirmation code the server recorded for an address.
     */
    private val backend = BackendTest.server
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Built on the same application the screens use, so values written here before a screen opens
     * are the ones it reads, and values it writes can be asserted afterwards.
     */
    private val settings = AppSettings(app)

    @Test
    fun startInitialisesTheSdkWhileTheLicenceIsRefused() {
        // Initialisation must complete even though smartHomeReady stays false, and the probe must
        // still list two devices, which later tests index as lanDevices()[0] and [1].
        assertTrue(UmobyClient.instance().isInitialized())
        assertFalse(SDKTool.smartHomeReady)
        assertEquals(2, lanDevices().size)
    }

    @Test
    fun deviceListShowsTheMassagersOnTheLan() {
        signIn("list@example.com")
        val list = open(UmobyDeviceListActivity::class.java)
        val recycler = list.shown<UmobyDeviceListView>("v").recyclerView
        // The list fills asynchronously, so the count is awaited first; names are then gathered
        // from every text view in each laid-out row, and containsAll tolerates other texts in
        // those rows.
        waitFor("two devices") { recycler.adapter!!.itemCount == 2 }
        val names = (0 until recycler.childCount).flatMap { texts(recycler.getChildAt(it)) }
        assertTrue(names.toString(), names.containsAll(listOf("uMoby Smart", "uMoby Smart 2")))
    }

    @Test
    fun theScannerStartsOnceTheCameraIsGranted() {
        val scan = open(UmobyScanQRActivity::class.java) as UmobyScanQRActivity
        // On creation the scanner must request the camera permission and nothing else.
        assertEquals(listOf(Manifest.permission.CAMERA), shadowOf(scan).lastRequestedPermission?.requestedPermissions?.toList())
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // The grant is recorded in the shadow application before the result callback is invoked by
        // hand with request code 1000, so the activity sees a consistent permission state when it
        // starts scanning.
        scan.onRequestPermissionsResult(1000, arrayOf(Manifest.permission.CAMERA), intArrayOf(PackageManager.PERMISSION_GRANTED))
        val view = scan.shown<UmobyScanQRView>("v")
        waitFor("the thumbnail hidden as scanning starts") { view.thumbnail.visibility == View.GONE }
    }

    @Test
    fun unregisteredDeviceIsRegisteredByItsQrCodeThenOpensItsControlPage() {
        signIn("register@example.com")
        settings.massageProduct = MassageProduct("uMoby Smart", MassageType.HANDHELD, 11)
        // Kept as a controller rather than opened through open, so this exact instance can be
        // destroyed later in the test.
        val listScreen = Robolectric.buildActivity(UmobyDeviceListActivity::class.java).setup()
        val list = listScreen.get()
        // The device is still unregistered for this account, so the tap must lead to the scanner;
        // started skips any other screens started on the way.
        tapDevice(list, 0)
        val scanIntent = started(UmobyScanQRActivity::class.java)

        // the handheld's scanner takes 2203... codes only
        val scan = open(scanIntent) as UmobyScanQRActivity
        // A code without the 2203 prefix must leave the scanner open with an error dialog; a code
        // with it finishes the scanner and returns the code in the "value" extra.
        scanned(scan, "SN1201000001")
        assertFalse(scan.isFinishing)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        scanned(scan, "2203000001")
        assertTrue(scan.isFinishing)
        val value = shadowOf(scan).resultIntent.getStringExtra("value")
        assertEquals("2203000001", value)

        // Feeds the scanner's result back to the list as if the started activity had returned; the
        // list then starts the registered screen, whose button opens the control page for the
        // tapped device.
        shadowOf(list).receiveResult(scanIntent, Activity.RESULT_OK, Intent().putExtra("value", value))
        open(started(UmobyRegisteredActivity::class.java)).shown<UmobyRegisteredView>("view").button.performClick()
        val control = started(UmobyActivity::class.java)
        assertEquals(lanDevices()[0].mac, control.getParcelableExtra<WifiDevice>("device")!!.mac)

        // registered now: a tap opens the control page straight away (the old list, left behind,
        // would answer the product list too)
        listScreen.destroy()
        // A fresh list; the same first row must now start the control page directly, with no
        // scanner in between.
        tapDevice(open(UmobyDeviceListActivity::class.java), 0)
        assertEquals(lanDevices()[0].mac, started(UmobyActivity::class.java).getParcelableExtra<WifiDevice>("device")!!.mac)
    }

    @Test
    fun easyConfigSendsThePhonesWifiToTheDevice() {
        // A non-zero gateway, unlike the timeout test, which uses zero to reach the failed screen.
        phoneWifi("home", gateway = 0x0100A8C0)
        signIn("easy@example.com")
        val location = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        // The whole flow runs with location enabled; the timeout and blank-password tests skip the
        // tutorials by opening the config screen directly with the "easy-setup" action.
        listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER).forEach { location.setProviderEnabled(it, true) }
        val list = open(UmobyDeviceListActivity::class.java)
        list.shown<UmobyDeviceListView>("v").registerButtonView.performClick()
        val stepOne = open(started(UmobyEasyConfigStepOneTutorialActivity::class.java))
        stepOne.shown<UmobyEasyConfigStepOneTutorialView>("view").buttonNext.performClick()
        val stepTwo = open(started(UmobyEasySetupStepTwoTutorialActivity::class.java))
        stepTwo.shown<UmobyEasySetupStepTwoTutorialView>("view").buttonNext.performClick()
        val config = open(started(UmobyConfigActivity::class.java)).shown<UmobyConfigView>("view")
        // The SSID field must be prefilled from the connection info phoneWifi set on the shadow
        // WifiManager.
        assertEquals("home", config.ssidField.text.toString())

        // no password: Connect stays off
        assertFalse(config.buttonConnect.isEnabled)
        password(config, "secret")
        assertTrue(config.buttonConnect.isEnabled)
        config.buttonConnect.performClick()
        val connected = open(started(UmobyConnectedActivity::class.java))
        // The collected texts are passed as the failure message, so a failing run shows what the
        // screen actually held.
        assertTrue(texts(connected.window.decorView).toString(), texts(connected.window.decorView).contains("Connected"))
        connected.shown<UmobyConnectedView>("connectedView").button.performClick()
        started(UmobyDeviceListActivity::class.java)

        // the access-point tutorial marks its path; its landing, the same screen, then asks for the home Wi-Fi
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE)
        open(UmobyAPConfigTutorialActivity::class.java).shown<UmobyAPConfigTutorialView>("view").buttonView.performClick()
        // Opened with a bare intent, so the changed text can only come from state left behind by
        // the tutorial's click.
        val apLanding = open(UmobyConnectedActivity::class.java)
        assertTrue(texts(apLanding.window.decorView).contains("Register"))
        assertFalse(texts(apLanding.window.decorView).contains("Connected"))
    }

    @Test
    fun easyConfigWithNoWifiLanTimesOutToTheFailedScreen() {
        // Zero gateway: the device cannot be reached on the Wi-Fi LAN, and the easy-config must
        // end on the failed screen.
        phoneWifi("home", gateway = 0)
        val config = open(Intent(app, UmobyConfigActivity::class.java).setAction("easy-setup")).shown<UmobyConfigView>("view")
        password(config, "secret")
        config.buttonConnect.performClick()
        started(UmobyEasyConfigFailedActivity::class.java)
        // UmobyClient.instance() is shared across tests, so the easy-config started here is
        // stopped before another test runs.
        UmobyClient.instance().stopEasyConfig()
    }

    @Test
    fun connectWithABlankPasswordLeavesTheFormOpen() {
        phoneWifi("home", gateway = 0x0100A8C0)
        val config = open(Intent(app, UmobyConfigActivity::class.java).setAction("easy-setup")).shown<UmobyConfigView>("view")
        // A whitespace-only password must count as blank: the click keeps both fields editable and
        // starts no screen, checked by nextStarted returning null.
        password(config, "   ")
        config.buttonConnect.performClick()
        assertTrue(config.ssidField.isEnabled && config.passwordField.isEnabled)
        assertNull(nextStarted())
    }

    @Test
    fun manualSetupReachesTheApListWhoseScanTheRefusedLicenceFails() {
        // Starts at the failed screen directly; its manual-setup link must carry the
        // "reset-ap-config" action into step two.
        val failed = open(UmobyEasyConfigFailedActivity::class.java)
        failed.shown<UmobyEasyConfigFailedView>("view").setupManually.performClick()
        val stepTwo = started(UmobyManualSetupStepTwoTutorialActivity::class.java)
        assertEquals("reset-ap-config", stepTwo.action)
        open(stepTwo).shown<UmobyManualSetupStepTwoTutorialView>("view").buttonNext.performClick()
        val apTutorial = started(UmobyAPConfigTutorialActivity::class.java)

        // still on the home Wi-Fi: the tutorial waits for the product's own
        phoneWifi("home", gateway = 0x0100A8C0)
        open(apTutorial)
        assertNull(nextStarted())
        // Re-opening the same tutorial intent after the SSID changes must now start the AP list,
        // so the SSID is checked each time the screen opens.
        phoneWifi("OS2203-0001", gateway = 0x0100A8C0)
        open(apTutorial)
        val apList = open(started(UmobyAPListActivity::class.java))
        // Gives the AP scan a second of looper time; with the licence refused the scan fails and
        // the list stays empty.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(0, apList.shown<UmobyAPListView>("view").recyclerView.adapter!!.itemCount)
    }

    @Test
    fun controlPageBridgeAnswersFromTheDeviceAndTheSettings() {
        signIn("control@example.com")
        // A user with a known userId, which the bridge must echo in deviceinfo and getUserInfo.
        settings.user = Gson().fromJson("{\"userId\":\"u-1\",\"email\":\"control@example.com\"}", User::class.java)
        val device = lanDevices()[0]
        val page = open(Intent(app, UmobyActivity::class.java).putExtra("device", device)) as UmobyActivity
        // Opening the control page must start the keep-alive service.
        assertEquals(UmobyService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        // The bridge is fetched from Cordova's plugin manager by its service name, the same lookup
        // the page's exec goes through.
        val bridge = page.cordovaWebView.pluginManager.getPlugin("BLNativeBridge") as BLNativeBridge

        val info = JSONObject(call(bridge, "deviceinfo"))
        assertEquals(device.mac, info.getString("deviceID"))
        assertEquals(settings.user!!.userId, info.getString("userId"))
        assertEquals(settings.user!!.userId, JSONObject(call(bridge, "getUserInfo")).getString("userId"))
        assertEquals("en-us", JSONObject(call(bridge, "getSystemSettings")).getString("language"))

        // Setting 1 and then 0, each followed by a get, means a reply that merely echoed one fixed
        // value would fail one of the two rounds.
        for (power in listOf(1, 0)) {
            control(bridge, device.mac, "set", power)
            assertEquals(power, control(bridge, device.mac, "get", 0))
        }
        // An empty MAC with a blank act and empty command must be answered with status 2000
        // instead of no reply.
        val error = call(bridge, "devicecontrol", JSONArray(listOf("", "", "{}", "{}")))
        assertEquals(2000, JSONObject(error).getInt("status"))

        // The local firmware answer must match what the SDK reports for the same MAC; the cloud
        // answer is keyed "44", and its first version entry must be "2".
        val local = SDKTool.queryDeviceFirmwareVersion(device.mac).version
        val localReply = JSONObject(call(bridge, "firmwareinfo", JSONArray().put(JSONObject().put("act", "local"))))
        assertEquals(local, localReply.getJSONObject("data").getString("version"))
        val cloud = JSONObject(call(bridge, "firmwareinfo", JSONArray().put(JSONObject().put("act", "cloud"))))
        assertEquals("2", cloud.getJSONObject("44").getJSONArray("versions").getJSONObject(0).getString("version"))

        // the page's photo picker: the camera is handed a content URI of the app's file provider
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath()) // as on a device
        val webView = page.findViewById<WebView>(com.quaritec.umoby.R.id.cordovaWebView)
        // Calls the page's file chooser with capture enabled; the intent it starts is a chooser
        // whose first initial intent is the camera capture, and its output URI must belong to the
        // app's file provider.
        shadowOf(webView).webChromeClient.onShowFileChooser(webView, {}, object : WebChromeClient.FileChooserParams() {
            override fun getMode() = MODE_OPEN
            override fun getAcceptTypes() = arrayOf("image/*")
            override fun isCaptureEnabled() = true
            override fun getTitle(): CharSequence? = null
            override fun getFilenameHint(): String? = null
            override fun createIntent() = Intent()
        })
        val capture = nextStarted()!!.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)!![0] as Intent
        val output = capture.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        assertEquals("content://${app.packageName}.fileprovider", "${output.scheme}://${output.authority}")

        // go2native and closeWebView send no result, so reply is false: call returns an empty
        // string and only checks that execute accepted the action.
        call(bridge, "go2native", JSONArray().put(JSONObject().put("act", "sidebar")), reply = false)
        assertEquals(NavigationActivity::class.java.name, resolved(nextStarted()!!))
        call(bridge, "go2native", JSONArray().put(JSONObject().put("act", "openDevicePropertyPage")), reply = false)
        assertEquals(FirmwareActivity::class.java.name, nextStarted()!!.component!!.className)
        // Back from the control page must lead to the unpair screen, resolved through
        // AppStartTest's helper like the sidebar's intent.
        page.onBackPressed()
        assertEquals(ProductUnpairActivity::class.java.name, resolved(nextStarted()!!))
        call(bridge, "closeWebView", reply = false)
        assertTrue(page.isFinishing)
    }

    @Test
    fun firmwareUpdatesToTheServersLatestThenFollowsTheDevice() {
        // Device [1] is updated first; device [0] is left on version 1 so the third part can check
        // that each device gets its own page.
        val device = lanDevices()[1]
        settings.wifiDevice = device
        val firmware = open(FirmwareActivity::class.java)
        val button = firmware.shown<FirmwareView>("view").buttonUpdateOrDone
        waitFor("the update offer") { button.text.toString() == "Update" && button.isEnabled }
        // the device fetches the image from the address it is handed: over TLS
        val url = FirmwareActivity::class.java.getDeclaredField("url").apply { isAccessible = true }.get(firmware) as String
        assertTrue(url, url.startsWith("https://"))
        button.performClick()
        // After the click, the button must pass through the update and settle on Done, and the SDK
        // must then report version 2 for that MAC.
        waitFor("the updated version") { button.text.toString() == "Done" && button.isEnabled }
        assertEquals("2", SDKTool.queryDeviceFirmwareVersion(device.mac).version)

        // already on the latest: nothing to update
        val done = open(FirmwareActivity::class.java).shown<FirmwareView>("view").buttonUpdateOrDone
        // On a device already on the latest version, the button is enabled with Done rather than
        // Update.
        waitFor("the check") { done.isEnabled }
        assertEquals("Done", done.text.toString())

        // the other device, still on 1: its own page, with nothing of the first device's check
        val other = lanDevices()[0]
        settings.wifiDevice = other
        val page = open(FirmwareActivity::class.java)
        val update = page.shown<FirmwareView>("view").buttonUpdateOrDone
        waitFor("the other device's update offer") { update.text.toString() == "Update" && update.isEnabled }
        page.shown<FirmwareView>("view").buttonCopyInformation.performClick()
        val copied = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()
        // The expected rows use the same string resources as the screen, and endsWith ignores
        // whatever the copied text holds before the blank line.
        val rows = "${page.getString(R.string.umoby_firmware_mac)} : ${other.mac}\n${page.getString(R.string.umoby_firmware_string)} : 1\n"
        assertTrue(copied, copied.endsWith("\n\n" + rows))
        update.performClick()
        waitFor("the other device's update") { update.text.toString() == "Done" && update.isEnabled }
        assertEquals("2", SDKTool.queryDeviceFirmwareVersion(other.mac).version)
    }

    @Test
    fun tutorialFromProductInformationPagesThroughThreePages() {
        settings.massageProduct = MassageProduct("uMoby Smart", MassageType.HANDHELD, 11)
        val information = open(ProductInformationActivity::class.java)
        information.findViewById<View>(com.quaritec.relaxandrelieve.R.id.btn_tutorial_guide).performClick()
        val tutorial = open(started(UmobyTutorialActivity::class.java))
        val pager = tutorial.shown<UmobyTutorialActivityView>("tutorialView").pagerView
        // Three pages; setCurrentItem without smooth scrolling updates currentItem at once, so
        // each page can be asserted directly.
        assertEquals(3, pager.adapter!!.itemCount)
        for (page in 1..2) {
            pager.setCurrentItem(page, false)
            assertEquals(page, pager.currentItem)
        }
        // The button on the last page must finish the tutorial.
        tutorial.shown<UmobyTutorialActivityView>("tutorialView").buttonView.performClick()
        assertTrue(tutorial.isFinishing)
    }

    @Test
    fun keepAliveServiceUnlocksAndClearsTheDeviceOnStop() {
        // The lock is pushed into the SDK's device table so that the service stop has a locked
        // device to release.
        val device = lanDevices()[1].apply { lock = 1 }
        SDKTool.updateDevice(device.toDeviceInfo())
        settings.wifiDevice = device
        settings.productUmobyLastPaired = device.mac
        // startCommand must put the service in the foreground, shown by a recorded notification.
        val service = Robolectric.buildService(UmobyService::class.java).create().startCommand(0, 1)
        assertTrue(shadowOf(service.get()).lastForegroundNotification != null)
        // Stopping must clear both stored device values and unlock the device, which the fresh
        // probe in lanDevices reads back as lock 0.
        service.destroy()
        assertNull(settings.wifiDevice)
        assertNull(settings.productUmobyLastPaired)
        assertEquals(0, lanDevices()[1].lock)
        // a second stop finds nothing left to unlock
        Robolectric.buildService(UmobyService::class.java).create().destroy()

        // unpairing the handheld stops it and unlocks the device it held, as its stop does
        SDKTool.updateDevice(device.apply { lock = 1 }.toDeviceInfo())
        settings.wifiDevice = device
        settings.massageProduct = MassageProduct("uMoby Smart", MassageType.HANDHELD, 11)
        open(ProductUnpairActivity::class.java).findViewById<View>(com.quaritec.relaxandrelieve.R.id.buttonUnpair).performClick()
        // Unpairing must stop the service through stopService and leave the device unlocked with
        // the stored device cleared.
        assertEquals(UmobyService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        assertEquals(0, lanDevices()[1].lock)
        assertNull(settings.wifiDevice)
    }

    /**
     * Probes the LAN through the SDK each time it is called, so it reflects the current lock and
     * firmware state rather than a snapshot.
     */
    private fun lanDevices(): List<WifiDevice> =
        JSON.parseObject(SDKTool.blNetwork.request(SDKCommand.getProbeCmd()), ProbeResult::class.java).list.map { it.toWifiDevice() }

    /**
     * Builds the app's network stack from its own modules, then registers, confirms with the code
     * the server recorded for that address, logs in and stores the token and login type in
     * settings.
     */
    private fun signIn(email: String) {
        val monitor = LiveNetworkMonitor(app)
        val gson = InterceptorModule.provideGsonConverterFactory()
        val rx = InterceptorModule.provideRxJava3CallAdapterFactory()
        // The auth and Facebook APIs share this client; the user API gets the token-interceptor
        // client instead.
        val client = InterceptorModule.provideAuthInterceptorOkHttpClient(settings, monitor)
        val auth = AuthRepository(
            NetworkModule.provideAuthApi(client, gson, rx), NetworkModule.provideFacebookApi(client, gson, rx),
            NetworkModule.provideUserApi(InterceptorModule.provideTokenInterceptorOkHttpClient(settings, monitor), gson, rx), settings
        )
        fun body(vararg pairs: Pair<String, String>) = JsonObject().apply { pairs.forEach { addProperty(it.first, it.second) } }
        auth.register(body("email" to email, "password" to "Secret123", "firstName" to "Ann", "lastName" to "Lee")).blockingGet()
        auth.confirmOtp(body("email" to email, "confirmationCode" to backend.lastCode(email))).blockingGet()
        settings.token = auth.login(body("email" to email, "password" to "Secret123")).blockingGet().token()
        settings.loginType = "normal"
    }

    /**
     * Location permissions are granted before the Wi-Fi state is set; the SSID goes into the
     * connection info and the gateway into the DHCP info, which the config and AP screens read.
     */
    private fun phoneWifi(ssid: String, gateway: Int) {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val wifi = app.getSystemService(Context.WIFI_SERVICE) as WifiManager
        shadowOf(wifi).setConnectionInfo(ShadowWifiInfo.newInstance().also { shadowOf(it).setSSID(ssid) })
        shadowOf(wifi).setDhcpInfo(DhcpInfo().apply { this.gateway = gateway })
    }

    private fun tapDevice(list: Activity, position: Int) {
        val recycler = list.shown<UmobyDeviceListView>("v").recyclerView
        // Waits until the adapter has more items than the position and that row is laid out, since
        // getChildAt returns null before layout.
        waitFor("the devices") { recycler.adapter!!.itemCount > position && recycler.getChildAt(position) != null }
        recycler.getChildAt(position).performClick()
    }

    private fun scanned(scan: UmobyScanQRActivity, text: String) {
        // The private barcode callback is read by reflection and given a QR result, the way the
        // scanner view would deliver it.
        val callback = UmobyScanQRActivity::class.java.getDeclaredField("callback").apply { isAccessible = true }.get(scan)
        (callback as BarcodeCallback).barcodeResult(BarcodeResult(com.google.zxing.Result(text, null, null, BarcodeFormat.QR_CODE), null))
        // Idles the main looper so the dialog or the finish posted by the callback has happened
        // before the caller asserts.
        ShadowLooper.idleMainLooper()
    }

    private fun control(bridge: BLNativeBridge, mac: String, act: String, power: Int): Int {
        // Builds {"act":act,"params":["pwr"],"vals":[[{"val":power}]]}; for a get, the power value
        // sent is ignored by this helper's callers.
        val cmd = JSONObject().put("act", act).put("params", JSONArray().put("pwr"))
            .put("vals", JSONArray().put(JSONArray().put(JSONObject().put("val", power)))).toString()
        val data = JSONObject(call(bridge, "devicecontrol", JSONArray(listOf(mac, "", act, cmd)))).getJSONObject("data")
        // Finds "pwr" in the reply's params and reads the first value at that index; with params
        // ["pwr"] the index is 0, so vals[0][0].val is returned.
        return data.getJSONArray("vals").getJSONArray(data.getJSONArray("params").toList().indexOf("pwr")).getJSONObject(0).getInt("val")
    }

    /**
     * Turns a JSONArray into a list so indexOf can search it.
     */
    private fun JSONArray.toList() = (0 until length()).map { get(it) }

    /** Makes the call the page makes through Cordova's bridge, and returns what the bridge answers. */
    private fun call(bridge: BLNativeBridge, action: String, args: JSONArray = JSONArray(), reply: Boolean = true): String {
        // Set by the callback on whatever thread the bridge answers from; stays null for actions
        // that never reply, and orEmpty then returns an empty string.
        var answer: String? = null
        val callback = object : CallbackContext("BLNativeBridge0", null) {
            override fun sendPluginResult(pluginResult: PluginResult) {
                answer = pluginResult.strMessage
            }
        }
        // execute must accept every action these tests send.
        assertTrue(bridge.execute(action, args, callback))
        if (reply) waitFor(action) { answer != null }
        return answer.orEmpty()
    }

    private fun open(activity: Class<out Activity>): Activity = open(Intent(app, activity))

    /**
     * The intent must name an explicit component, because the activity class is loaded from its
     * class name; setup runs create, start and resume.
     */
    private fun open(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()

    /**
     * Removes the intent from the application's queue, so each started intent is seen once.
     */
    private fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    /** Waits for the screen the app starts next, skipping any others started on the way. */
    private fun started(activity: Class<out Activity>): Intent {
        var found: Intent? = null
        waitFor(activity.simpleName) {
            // Drains the queue until a matching intent appears, dropping the others; if the queue
            // empties first, waitFor advances the looper and drains again. With queue [A,
            // scanner], A is discarded and the scanner intent returned.
            found = generateSequence { nextStarted() }.firstOrNull { it.component?.className == activity.name }
            found != null
        }
        return found!!
    }

    /** The view a screen shows, held in its lazy property [name]. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> Activity.shown(name: String): T =
        (javaClass.getDeclaredField("$name\$delegate").apply { isAccessible = true }.get(this) as Lazy<T>).value

    /**
     * The text goes into the EditText nested inside the password field view.
     */
    private fun password(config: UmobyConfigView, text: String) =
        (config.passwordField.findViewById<EditText>(com.quaritec.umoby.ui.R.id.textPasswordField)).setText(text)

    /**
     * Collects every TextView's text depth-first through nested ViewGroups; other views contribute
     * nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Runs the main looper, moving its clock a frame at a time, until the app gets there. */
    private fun waitFor(what: String, done: () -> Boolean) {
        // The deadline is wall-clock time; each pass advances the looper by one 16 ms frame and
        // sleeps 5 ms so work on other threads can post back, and the check fails with "no <what>"
        // when the deadline passes.
        val deadline = System.currentTimeMillis() + 30_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "no $what" }
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
            Thread.sleep(5)
        }
    }
}
