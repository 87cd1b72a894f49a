package com.quaritec.relaxandrelieve.application

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.startup.InitializationProvider
import com.quaritec.core.ui.CoreClient
import com.quaritec.relaxandrelieve.shared.BackendTest
import com.quaritec.umoby.UmobyClient
import com.quaritec.umoby.ui.UmobyUI
import com.quaritec.usqueez3.UI.HomeActivity
import com.squareup.picasso.PicassoProvider
import org.robolectric.Robolectric

/**
 * Robolectric uses this in place of OsimApplication (its Test-prefix convention). On a device the
 * manifest's content providers are created before Application.onCreate; Robolectric creates them
 * later, so Picasso's and androidx.startup's (the process lifecycle) are created here first, then
 * the real onCreate runs whole. Each test is a new
 * process start for the app: the singletons that onCreate initialises once are forgotten first, as
 * they would be, so they track this test's application and activities. The stub backend is started
 * before anything reads BuildConfig, which takes backend.url once per sandbox.
 */
class TestOsimApplication : OsimApplication() {
    override fun onCreate() {
        BackendTest.server
        listOf(UmobyUI::class.java to "INSTANCE", CoreClient::class.java to "INSTANCE", UmobyClient::class.java to "sharedClient",
            HomeActivity::class.java to "downloadApis", LocalBroadcastManager::class.java to "mInstance")
            .forEach { (type, name) -> type.getDeclaredField(name).apply { isAccessible = true }.set(null, null) }
        Robolectric.setupContentProvider(PicassoProvider::class.java, "com.quaritec.relaxandrelieve.com.squareup.picasso")
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.quaritec.relaxandrelieve.androidx-startup")
        super.onCreate()
    }
}
