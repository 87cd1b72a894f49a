package com.quaritec.umoby

import android.content.Intent
import android.webkit.JsPromptResult
import com.alibaba.fastjson.JSON
import com.norvidor.opensdk.SDKCommand
import com.norvidor.opensdk.SDKTool
import com.norvidor.opensdk.data.ProbeResult
import com.quaritec.relaxandrelieve.AppStartTest
import com.quaritec.relaxandrelieve.AppStartTest.Companion.until
import com.quaritec.relaxandrelieve.navigation.NavigationActivity
import com.quaritec.umoby.common.extension.toWifiDevice
import com.quaritec.umoby.ui.UmobyActivity
import org.apache.cordova.CordovaWebView
import org.apache.cordova.ExposedJsApi
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.mozilla.javascript.Context
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The control page's calls into BLNativeBridge as Cordova's own cordova.js makes them from the
 * page (Robolectric's WebView runs no script): `gap_init` by prompt from the page's URL, then
 * `_cordovaNative.exec`; each result must come back in the form cordova.js hands to
 * `cordova.callbackFromNative`.
 */
@RunWith(RobolectricTestRunner::class)
@Config(
    shadows = [ShadowBLNetwork::class, ShadowBLSmartHomeAPI::class, ShadowYieldingSystemClock::class],
    instrumentedPackages = ["com.norvidor.opensdk"]
)
class UmobyPageBridgeTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun controlPageReachesTheBridgeThroughCordovaJs() {
        // the page loads cordova.js of the framework's version from beside it, and calls cordova.exec
        val html = app.assets.open("25825/zh-cn/app.html").reader().readText()
        assertTrue(html.contains("<script src=\"cordova.js\"></script>"))
        assertTrue(html.contains("cordova.exec(done, function (reply) {") && html.contains("}, 'BLNativeBridge', action, args);"))
        val cordovaJs = app.assets.open("25825/zh-cn/cordova.js").reader().readText()
        assertTrue(cordovaJs.contains("var PLATFORM_VERSION_BUILD_LABEL = '${CordovaWebView.CORDOVA_VERSION}';"))
        assertTrue(app.assets.open("25825/zh-cn/cordova_plugins.js").reader().readText().contains("'cordova/plugin_list'"))

        val device = JSON.parseObject(SDKTool.blNetwork.request(SDKCommand.getProbeCmd()), ProbeResult::class.java).list[0].toWifiDevice()
        val page = Robolectric.buildActivity(UmobyActivity::class.java, Intent(app, UmobyActivity::class.java).putExtra("device", device)).setup().get()
        val webView = shadowOf(page.systemWebView)
        val url = webView.lastLoadedUrl
        assertEquals("file:///android_asset/25825/zh-cn/app.html", url)

        // cordova.js: bridgeSecret = +prompt('', 'gap_init:' + nativeToJsBridgeMode), EVAL_BRIDGE = 3
        var answer: String? = null
        val init = JsPromptResult { answer = (it as JsPromptResult).stringResult }
        webView.webChromeClient!!.onJsPrompt(page.systemWebView, url, "", "gap_init:3", init)
        val secret = answer!!.toIntOrNull() ?: -1
        assertTrue("gap_init refused: '$answer'", secret >= 0)

        // cordova.js then execs through window._cordovaNative; deviceinfo answers at once, in the
        // exec's return (NativeToJsMessageQueue's packed form: "<length> S01 <callbackId> s<text>")
        val native = webView.getJavascriptInterface("_cordovaNative") as ExposedJsApi
        val packed = native.exec(secret, "BLNativeBridge", "deviceinfo", "BLNativeBridge1", "[]")
        val message = packed.substringAfter(' ')
        assertEquals(packed.substringBefore(' ').toInt(), message.length)
        assertTrue(message, message.startsWith("S01 BLNativeBridge1 s"))
        assertEquals(device.mac, JSONObject(message.substringAfter(" s")).getString("deviceID"))

        // devicecontrol answers later: the eval bridge runs cordova.callbackFromNative in the page
        val cmd = "{\"act\":\"set\",\"params\":[\"pwr\"],\"vals\":[[{\"val\":1}]]}"
        fun control(mac: String, id: String): String {
            native.exec(secret, "BLNativeBridge", "devicecontrol", id, JSONArray(listOf(mac, "", cmd, cmd)).toString())
            val prefix = "cordova.callbackFromNative('$id',true,1,"
            until("the devicecontrol result") { webView.lastEvaluatedJavascript?.startsWith(prefix) == true }
            return JSONArray(webView.lastEvaluatedJavascript.removePrefix(prefix).removeSuffix(",false);")).getString(0)
        }
        val on = control(device.mac, "BLNativeBridge2")
        assertEquals(1, JSONObject(on).getJSONObject("data").getJSONArray("vals").getJSONArray(0).getJSONObject(0).getInt("val"))
        assertEquals("", native.retrieveJsMessages(secret, false).orEmpty())

        // the page's On with the device away (a MAC that no device on the LAN answers), then back
        val away = control("c8:f7:42:00:00:99", "BLNativeBridge3")
        assertEquals(listOf("device not found", ""), page(html, away))
        assertEquals(listOf("", "on"), page(html, away, on))

        // the page's Menu button opens the app's menu through go2native
        assertTrue(html.contains("<button onclick=\"bridge('go2native', [{act: 'sidebar'}])\">Menu</button>"))
        native.exec(secret, "BLNativeBridge", "go2native", "BLNativeBridge4", "[{\"act\":\"sidebar\"}]")
        val menu = shadowOf(app).nextStartedActivity
        assertEquals(NavigationActivity::class.java.name, AppStartTest.resolved(menu))
    }

    /** Runs the page's script with On tapped once per reply; the message and power it then shows. */
    private fun page(html: String, vararg replies: String): List<String> {
        val js = Context.enter()
        try {
            val scope = js.initStandardObjects()
            js.evaluateString(scope, """
                var shown = {msg: {textContent: ''}, pwr: {textContent: ''}};
                var document = {getElementById: function (id) { return shown[id]; }, addEventListener: function () {}};
                var replies = [];
                var cordova = {exec: function (done) { done(replies.shift()); }};
            """, "page", 1, null)
            js.evaluateString(scope, html.substringAfter("<script>").substringBefore("</script>"), "app.html", 1, null)
            replies.forEach { js.evaluateString(scope, "replies.push(${JSONObject.quote(it)}); setPower(1);", "On", 1, null) }
            return listOf("msg", "pwr").map { js.evaluateString(scope, "shown.$it.textContent", it, 1, null).toString() }
        } finally {
            Context.exit()
        }
    }
}
